/*
 * Binds PhoneFragment's presenter field for Moxy. The single field binding builds a PhonePresenter
 * from the fragment's arguments and assigns it back to the fragment's presenter property.
 */
package ru.fenrania.jaldenia.ui.screens.auth.phone

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import app.ui.auth.FlowType

class `PhoneFragment$$PresentersBinder`() : PresenterBinder<PhoneFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in PhoneFragment>> {

        return mutableListOf(PresenterFieldBinding())
    }

    inner class PresenterFieldBinding : PresenterField<PhoneFragment>("presenter", null, PhonePresenter::class.java) {

        override fun providePresenter(delegateTarget: PhoneFragment): MvpPresenter<*> {
            // requireArguments throws if the fragment has no arguments, and the cast throws if
            // "mode" is absent or not a FlowType. cardNumber is null when that key is missing.
            return delegateTarget.let { PhonePresenter(it.requireArguments().get("mode") as FlowType, it.requireArguments().getString("cardNumber")) }
        }

        override fun bind(delegateTarget: PhoneFragment, presenter: MvpPresenter<*>) {

            delegateTarget.presenter = presenter as PhonePresenter
        }
    }
}
