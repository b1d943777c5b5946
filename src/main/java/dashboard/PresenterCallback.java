package dashboard;

import com.github.terrakok.cicerone.ResultListener;



import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;
import ru.fenrania.jaldenia.ui.screens.balance.main_new.NewBalancePresenter;


import kotlin.jvm.internal.Intrinsics;

/**
 * One callback class serving two presenters: kind 0 expects a NewBalancePresenter, and any other
 * kind expects a PromotionsPresenter, so a mismatched pair fails with ClassCastException.
 * The case here is that of the screen now in the build (0 balance); the other stands unchanged in
 * PresenterCallbackPending (out of the build) until its screen returns.
 */
public final class PresenterCallback implements ResultListener {
    public final int kind;
    public final BasePresenter presenter;

    @Override
    public final void onResult(Object value) {
        switch (this.kind) {
            case 0: {
                NewBalancePresenter balancePresenter = (NewBalancePresenter) this.presenter;
                int defaultCode = NewBalancePresenter.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(balancePresenter, "this$0");
                Intrinsics.checkNotNullParameter(value, "needRefresh");
                // Anything that is not Boolean true, including null or a non-Boolean, is treated
                // as "no refresh needed".
                Boolean bool = value instanceof Boolean ? (Boolean) value : null;
                if (bool == null || !bool.booleanValue()) {
                    return;
                }
                // Loading is shown before the reload starts so the view shows progress while the
                // balance is fetched.
                balancePresenter.getViewState().setStateLoading();
                balancePresenter.reloadBalance();
                return;
            }
        }
    }

    public PresenterCallback(BasePresenter basePresenter, int kind) {
        this.kind = kind;
        this.presenter = basePresenter;
    }
}
