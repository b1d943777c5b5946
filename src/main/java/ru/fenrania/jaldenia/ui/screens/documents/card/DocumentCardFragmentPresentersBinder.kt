/*
 * Tells Moxy how to create and inject the fragment's presenter through one field named "presenter"
 * of type DocumentCardPresenter. providePresenter builds it from the fragment's pdfUrl and
 * document, so the fragment's arguments must already be set when the presenter is requested. bind
 * then stores the presenter in the fragment.
 */
package ru.fenrania.jaldenia.ui.screens.documents.card

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DocumentCardFragment$$PresentersBinder` : PresenterBinder<DocumentCardFragment>() {

	override fun getPresenterFields(): List<PresenterField<in DocumentCardFragment>> =
		mutableListOf(DocumentCardPresenterField())

	inner class DocumentCardPresenterField : PresenterField<DocumentCardFragment>(
		"presenter", null, DocumentCardPresenter::class.java
	) {
		override fun providePresenter(delegateTarget: DocumentCardFragment): MvpPresenter<*> =
			delegateTarget.let { fragment ->
				DocumentCardPresenter(
					fragment.pdfUrl,
					fragment.document
				)
            }

		override fun bind(delegateTarget: DocumentCardFragment, presenter: MvpPresenter<*>) {
			delegateTarget.presenter = presenter as DocumentCardPresenter
		}
	}
}
