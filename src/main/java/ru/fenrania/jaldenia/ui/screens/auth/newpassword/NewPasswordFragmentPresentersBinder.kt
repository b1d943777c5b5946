/*
 * Connects NewPasswordPresenter to the fragment's presenter field for Moxy. providePresenter
 * builds the presenter from the fragment's arguments, and bind stores the presenter Moxy supplies
 * into that field.
 */
package ru.fenrania.jaldenia.ui.screens.auth.newpassword

import app.ui.auth.FlowType
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `NewPasswordFragment$$PresentersBinder` : PresenterBinder<NewPasswordFragment>() {

    override fun getPresenterFields() = arrayListOf<PresenterField<in NewPasswordFragment>>(PresenterFieldBinder())

    inner class PresenterFieldBinder : PresenterField<NewPasswordFragment>(
        "presenter",
        null,
        NewPasswordPresenter::class.java
    ) {
        override fun bind(delegated: NewPasswordFragment, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as NewPasswordPresenter
        }

        override fun providePresenter(delegated: NewPasswordFragment): MvpPresenter<*> {
            val fragment = delegated
            // requireArguments throws if the fragment has no arguments, and "mode" must hold a
            // FlowType or the cast fails. A missing phoneNumber or smsToken arrives as null.
            return NewPasswordPresenter(
                    fragment.requireArguments()["mode"] as FlowType,
                    fragment.requireArguments().getString("phoneNumber"),
                    fragment.requireArguments().getString("smsToken")
                )
            
        }
    }
}
