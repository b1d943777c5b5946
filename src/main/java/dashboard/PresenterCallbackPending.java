package dashboard;

import a5.k_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.fenrania.jaldenia.domain.models.PromotionFilterValue;
import ru.fenrania.jaldenia.domain.models.PromotionFilters;
import ru.fenrania.jaldenia.domain.models.PromotionsData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;
import ru.fenrania.jaldenia.ui.screens.balance.main_new.NewBalancePresenter;
import ru.fenrania.jaldenia.ui.screens.promotions.PromotionsPresenter;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

// The kind of PresenterCallback whose presenter is not in the build yet (out of build.list); it
// moves back into PresenterCallback when the balance screen joins.
/**
 * One callback class serving two presenters: kind 0 expects a NewBalancePresenter, and any other
 * kind expects a PromotionsPresenter, so a mismatched pair fails with ClassCastException.
 */
public final class PresenterCallbackPending implements k_2 {
    public final int kind;
    public final BasePresenter presenter;

    @Override
    public final void a(Object value) {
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
                balancePresenter.getViewState().showLoading();
                balancePresenter.reloadBalance();
                return;
            }
        }
    }

    public PresenterCallbackPending(BasePresenter basePresenter, int kind) {
        this.kind = kind;
        this.presenter = basePresenter;
    }
}
