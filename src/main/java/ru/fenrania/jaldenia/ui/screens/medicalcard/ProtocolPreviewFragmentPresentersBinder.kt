/*
 * Moxy binder for ProtocolPreviewFragment. It reports one presenter field named presenter:
 * providePresenter creates a new ProtocolPreviewPresenter, and bind stores it in the fragment's
 * lateinit field, which must happen before the file menu's click handler reads it.
 */
package ru.fenrania.jaldenia.ui.screens.medicalcard

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ProtocolPreviewFragment$$PresentersBinder` : PresenterBinder<ProtocolPreviewFragment>() {

    override fun getPresenterFields(): List<PresenterField<in ProtocolPreviewFragment>> =
        arrayListOf<PresenterField<in ProtocolPreviewFragment>>(PresenterFieldBinding())

    inner class PresenterFieldBinding :
        PresenterField<ProtocolPreviewFragment>("presenter", null, ProtocolPreviewPresenter::class.java) {
        public override fun bind(delegated: ProtocolPreviewFragment, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as ProtocolPreviewPresenter
        }

        public override fun providePresenter(delegated: ProtocolPreviewFragment): MvpPresenter<*> {
            return ProtocolPreviewPresenter()
        }
    }
}
