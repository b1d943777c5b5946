/*
 * Connects the fragment's single presenter field to Moxy: the binding creates an
 * AnalyzeCardPresenter from the fragment's analyze id and assigns the instance Moxy returns into
 * target.presenter.
 */
package ru.fenrania.jaldenia.ui.screens.analyzes.card

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `AnalyzeCardFragment$$PresentersBinder` : PresenterBinder<AnalyzeCardFragment>() {

	inner class PresenterFieldBinding : PresenterField<AnalyzeCardFragment>(
		"presenter",
		null,
		AnalyzeCardPresenter::class.java
	) {
		override fun bind(target: AnalyzeCardFragment, presenter: MvpPresenter<*>) {
			target.presenter = presenter as AnalyzeCardPresenter
		}

		override fun providePresenter(delegated: AnalyzeCardFragment): MvpPresenter<*> {
			// Accesses the lazy params, so the fragment's arguments must hold the params entry
			// before Moxy asks for a presenter.
			return AnalyzeCardPresenter(delegated.params.analyzeId)
		}
	}

	override fun getPresenterFields(): MutableList<PresenterField<in AnalyzeCardFragment>> {
		val presenters = ArrayList<PresenterField<in AnalyzeCardFragment>>(1)
		presenters.add(PresenterFieldBinding())
		return presenters
	}
}
