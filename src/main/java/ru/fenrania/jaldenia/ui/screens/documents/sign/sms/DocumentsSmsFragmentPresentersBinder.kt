/*
 * Lets Moxy create and inject the DocumentsSmsFragment presenter. getPresenterFields lists the
 * single presenter field, providePresenter builds a DocumentsSmsPresenter from the fragment's
 * arguments, and bind stores it in the fragment's presenter property.
 */
package ru.fenrania.jaldenia.ui.screens.documents.sign.sms

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.fenrania.jaldenia.domain.models.SmsRequestData

class `DocumentsSmsFragment$$PresentersBinder` : PresenterBinder<DocumentsSmsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in DocumentsSmsFragment>> {
        val presenters = ArrayList<PresenterField<in DocumentsSmsFragment>>(1)
        presenters.add(DocumentsSmsPresenterField())
        return presenters
    }

    inner class DocumentsSmsPresenterField : PresenterField<DocumentsSmsFragment>("presenter", null, DocumentsSmsPresenter::class.java) {

        override fun providePresenter(delegate: DocumentsSmsFragment): DocumentsSmsPresenter {
            // Reads the keys written by newInstance; missing request data fails the cast, and
            // missing ids fail on !! with an exception.
            val data = delegate.requireArguments().getSerializable("requestSmsData") as SmsRequestData
            val ids = delegate.requireArguments().getIntArray("ids")!!.toList()
            return DocumentsSmsPresenter(data, ids)
        }

        override fun bind(delegate: DocumentsSmsFragment, presenter: MvpPresenter<*>) {
            delegate.presenter = presenter as DocumentsSmsPresenter
        }
    }
}
