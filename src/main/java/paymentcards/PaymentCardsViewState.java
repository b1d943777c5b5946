/*
 * Implements PaymentCardsView on the presenter side with Moxy. Each method wraps its call and
 * arguments in a StateCommand and passes it to run, which stores the command in viewCommands and
 * then applies it to every attached view.
 */
package paymentcards;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import app.mvp.ReplaceSameTagStrategy;
import ru.fenrania.jaldenia.domain.models.PaymentMethodData;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

/**
 * Records each state before delivering it; all share one tag, so a view attached later gets only
 * the latest state.
 */
public final class PaymentCardsViewState extends MvpViewState<PaymentCardsView> implements PaymentCardsView {
    /**
     * Each anonymous subclass captures its call's arguments, and this constructor fixes the tag
     * and strategy, so none of the four commands can be given another.
     */
    private abstract static class StateCommand extends ViewCommand<PaymentCardsView> {
        StateCommand() {
            super("state", ReplaceSameTagStrategy.class);
        }
    }

    private void run(StateCommand command) {
        // The command is recorded before the view check, so a state set while no view is attached
        // is still replayed when a view attaches.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PaymentCardsView view : views) {
            command.apply(view);
        }
        // afterApply runs only when attached views received the command; the early return skips
        // it.
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        run(new StateCommand() {
            @Override
            public void apply(PaymentCardsView view) {
                view.showLoading();
            }
        });
    }

    @Override
    public void setContentState(List<PaymentMethodData> list) {
        run(new StateCommand() {
            @Override
            public void apply(PaymentCardsView view) {
                view.setContentState(list);
            }
        });
    }

    @Override
    public void showEmpty() {
        run(new StateCommand() {
            @Override
            public void apply(PaymentCardsView view) {
                view.showEmpty();
            }
        });
    }

    @Override
    public void showError(ErrorInfo errorInfo, Function0<Unit> retryCallback) {
        run(new StateCommand() {
            @Override
            public void apply(PaymentCardsView view) {
                view.showError(errorInfo, retryCallback);
            }
        });
    }
}
