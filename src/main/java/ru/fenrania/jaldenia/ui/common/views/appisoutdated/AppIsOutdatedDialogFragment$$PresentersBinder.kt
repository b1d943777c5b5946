/*
 * Binds a Moxy presenter to AppIsOutdatedDialogFragment. It declares one presenter field, builds
 * that presenter from the fragment's uiData, and assigns it to the fragment's presenter property.
 */
package ru.fenrania.jaldenia.ui.common.views.appisoutdated

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `AppIsOutdatedDialogFragment$$PresentersBinder` : PresenterBinder<AppIsOutdatedDialogFragment>() {
  inner class PresenterFieldBinding : PresenterField<AppIsOutdatedDialogFragment>(
    "presenter",
    null,
    AppIsOutdatedDialogPresenter::class.java
  ) {
    override fun bind(target: AppIsOutdatedDialogFragment, presenter: MvpPresenter<*>) {
      target.presenter = presenter as AppIsOutdatedDialogPresenter
    }

    override fun providePresenter(delegateTarget: Any): MvpPresenter<*> {
      val t = delegateTarget as AppIsOutdatedDialogFragment
      // Reading uiData pulls the "data" argument, so the fragment's arguments must be set before
      // the presenter is created.
      return AppIsOutdatedDialogPresenter(t.uiData)
    }
  }

  /**
   * Returns a new list on each call, holding a single binding.
   */
  public override fun getPresenterFields(): MutableList<PresenterField<in AppIsOutdatedDialogFragment>> {
    val presenters = mutableListOf<PresenterField<in AppIsOutdatedDialogFragment>>()
    presenters.add(PresenterFieldBinding())
    return presenters
  }
}
