package terminate.contract;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.screens.more.requests.terminate.detail.TerminateContractDetailFragment;

import kotlin.Unit;

/**
 * Вызывает onCancel(false) у презентера экрана терминирования договора
 * @param fragment фрагмент с терминированием договора
 */
public final class TerminateContractRetryAction extends Lambda implements Function0 {
    public final TerminateContractDetailFragment fragment;


    /**
     * Конструктор {@link TerminateContractRetryAction}
     * @param fragment фрагмент с терминированием договора
     */
    public TerminateContractRetryAction(final TerminateContractDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // false is passed to onCancel; its meaning is defined in the presenter.
        this.fragment.getPresenter().onCancel(false);
        return Unit.INSTANCE;
    }
}
