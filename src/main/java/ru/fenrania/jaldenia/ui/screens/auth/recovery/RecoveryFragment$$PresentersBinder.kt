/*
 * Supplies Moxy with the one presenter field of RecoveryFragment. The binder creates a
 * RecoveryPresenter, which needs no arguments, and assigns it to the fragment's presenter
 * property.
 */
package ru.fenrania.jaldenia.ui.screens.auth.recovery

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `RecoveryFragment$$PresentersBinder` : PresenterBinder<RecoveryFragment>() {

    inner class PresenterFieldBinding : PresenterField<RecoveryFragment>
    (
        "presenter",
        null,
        RecoveryPresenter::class.java
    ) {

        override fun bind(target: RecoveryFragment, presenter: MvpPresenter<*>)
        {
            // The cast matches the presenter class this field declares,
            // RecoveryPresenter::class.java.
            target.presenter = presenter as RecoveryPresenter
        }
        override fun providePresenter(target: RecoveryFragment): RecoveryPresenter
        {
            // No state is read from the fragment, so each new presenter starts empty.
            val recoveryPresenter = RecoveryPresenter()
            return recoveryPresenter
        }
    }
    override fun getPresenterFields(): MutableList<PresenterField<in RecoveryFragment>>
    {
        val result = mutableListOf<PresenterField<in RecoveryFragment>>()
        result.add(PresenterFieldBinding())
        return result
    }
}
