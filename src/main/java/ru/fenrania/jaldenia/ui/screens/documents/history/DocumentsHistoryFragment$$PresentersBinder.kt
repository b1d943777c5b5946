/*
 * Connects Moxy to DocumentsHistoryFragment: the single field binding creates a new
 * DocumentsHistoryPresenter in providePresenter, and bind stores it in the fragment's presenter
 * property.
 */
package ru.fenrania.jaldenia.ui.screens.documents.history

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DocumentsHistoryFragment$$PresentersBinder` : PresenterBinder<DocumentsHistoryFragment>() {

	override fun getPresenterFields(): List<PresenterField<in DocumentsHistoryFragment>> = arrayListOf(PresenterFieldBinding())

	inner class PresenterFieldBinding : PresenterField<DocumentsHistoryFragment>(
		"presenter",
		null,
		DocumentsHistoryPresenter::class.java
	) {

		override fun bind(target: DocumentsHistoryFragment, presenter: MvpPresenter<*>) {
			// The unchecked cast throws ClassCastException if a presenter of another type is
			// passed.
			target.presenter = presenter as DocumentsHistoryPresenter
		}

		override fun providePresenter(target: DocumentsHistoryFragment): MvpPresenter<*> {
			return DocumentsHistoryPresenter()
		}
	}
}
