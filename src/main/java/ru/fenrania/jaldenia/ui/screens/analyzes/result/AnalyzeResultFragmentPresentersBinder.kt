/*
 * Binds one presenter, `AnalyzeResultPresenter`, to `AnalyzeResultFragment` for Moxy. When a
 * presenter is needed, the binder reads the fragment's params from its arguments and stores them
 * on the fragment. It then builds the presenter from the stored analysis result. `bind` assigns
 * the presenter to the fragment's `presenter` field.
 */
package ru.fenrania.jaldenia.ui.screens.analyzes.result

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `AnalyzeResultFragment$$PresentersBinder` : PresenterBinder<AnalyzeResultFragment>() {

    inner class AnalyzeResultPresenterField :
        PresenterField<AnalyzeResultFragment>(
            "presenter",
            null,
            AnalyzeResultPresenter::class.java
        ) {

        /**
         * This fills the fragment's `params` as a side effect, and `onViewReady` and
         * `setContentState` read that value. Missing arguments, or no value under the key, make
         * `requireArguments` or the cast throw.
         */
        override fun providePresenter(delegateView: AnalyzeResultFragment): MvpPresenter<*> {
            val delegate = delegateView
            delegate.params =
                delegate.requireArguments().getSerializable(
                    "AnalyzeResultFragment.params"
                ) as AnalyzeResultFragment.AnalyzeResultFragmentParams
            return AnalyzeResultPresenter(
                delegate.params!!.analyzeResult
            )
        }

        override fun bind(target: AnalyzeResultFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AnalyzeResultPresenter
        }
    }

    /**
     * The list holds only the one `presenter` field declared above.
     */
    override fun getPresenterFields(): List<PresenterField<in AnalyzeResultFragment>> {
        val fields = ArrayList<PresenterField<in AnalyzeResultFragment>>(1)
        fields.add(AnalyzeResultPresenterField())
        return fields
    }
}
