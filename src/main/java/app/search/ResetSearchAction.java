/*
 * Zero-argument action that tells the presenter's view state to clear the results and returns the
 * unit value. Because clearResults is a OneExecution command, the clear is not replayed to a view
 * attached afterwards.
 */
package app.search;

import lambdas.LambdaBase;

import functions.NullaryFunction;

import core.UnitValue;

import ru.fenrania.jaldenia.ui.common.mvp.base.HistorySearchWithMonthsPresenter;

public final class ResetSearchAction extends LambdaBase implements NullaryFunction {
        public final HistorySearchWithMonthsPresenter<Object, Object, HistorySearchView> presenter;

        public ResetSearchAction(HistorySearchWithMonthsPresenter<Object, Object, HistorySearchView> historySearchWithMonthsPresenter) {
            super(0);
            this.presenter = historySearchWithMonthsPresenter;
        }

        @Override
        public final Object invoke() {
            this.presenter.getViewState().clearResults();
            return UnitValue.INSTANCE;
        }
    }
