package terminate.contract;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.OneExecution;

import app.mvp.ReplaceSameTagStrategy;

import terminatecontract.TerminateContractDetailState;

/**
 * The strategy annotations decide how ViewState replays each call after the view is recreated.
 */
public interface TerminateContractDetailView extends MvpView {

    /**
     * Отображаем содержимое экрана
     * @param state состояние заявки
     */
    @StateStrategyType(value = ReplaceSameTagStrategy.class)
    void showContent(final TerminateContractDetailState state);

    /**
     * Спрашиваем подтверждение для отмены запроса
     */
    @OneExecution
    void showConfirmCancelDialog();

    /**
     * Показать диалог успеха для отмены запроса
     * @param cancelled флаг отмены
     */
    @OneExecution
    void showCancelSuccessDialog(final boolean cancelled);

    /**
     * Показать диалог успеха
     */
    @OneExecution
    void showSuccessDialog();
}
