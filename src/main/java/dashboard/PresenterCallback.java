/*
 * Result listener that routes a returned screen result to one of two presenters, chosen by kind.
 * Kind 0 treats the result as a refresh flag for NewBalancePresenter, and every other kind treats
 * it as a list of chosen clinic values for PromotionsPresenter. The presenter field is cast to the
 * matching type on each call, so the presenter and kind passed to the constructor must agree.
 */
package dashboard;

import com.github.terrakok.cicerone.ResultListener;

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

public final class PresenterCallback implements ResultListener {
    public final int kind;
    public final BasePresenter presenter;

    @Override
    public final void onResult(Object value) {
        switch (this.kind) {
            case 0: {
                NewBalancePresenter balancePresenter = (NewBalancePresenter) this.presenter;
                Intrinsics.checkNotNullParameter(balancePresenter, "this$0");
                Intrinsics.checkNotNullParameter(value, "needRefresh");
                // Anything other than Boolean true, including null or a non-Boolean value, leaves
                // the balance screen untouched.
                Boolean bool = value instanceof Boolean ? (Boolean) value : null;
                if (bool == null || !bool.booleanValue()) {
                    return;
                }
                balancePresenter.getViewState().setStateLoading();
                balancePresenter.reloadBalance();
                return;
            }
            default: {
                PromotionsPresenter promotionsPresenter = (PromotionsPresenter) this.presenter;
                Intrinsics.checkNotNullParameter(promotionsPresenter, "this$0");
                Intrinsics.checkNotNullParameter(value, "it");
                // The result must be a List on this path; any other type throws
                // ClassCastException.
                List list = (List) value;
                // Clearing first makes the result replace the clinic selection rather than add to
                // it, so an empty list clears every clinic filter.
                promotionsPresenter.filters.getClinics().clear();
                if (!list.isEmpty()) {
                    PromotionsData promotionsData = promotionsPresenter.promotionsData;
                    PromotionFilters promotionFilters;
                    Iterable clinics;
                    Collection chosenClinics;
                    // Without loaded promotions data, filters or clinics, nothing is re-added and
                    // the clinic selection ends up empty.
                    if (promotionsData == null || (promotionFilters = promotionsData.getFilters()) == null || (clinics = promotionFilters.getClinics()) == null) {
                        chosenClinics = EmptyList.INSTANCE;
                    } else {
                        ArrayList availableClinics = new ArrayList<>();
                        chosenClinics = availableClinics;
                        for (Object clinic : clinics) {
                            // Only known clinics whose value appears in the result are kept, in
                            // the data's order: result [a] against clinics a and b selects only a.
                            if (list.contains(((PromotionFilterValue) clinic).getValue())) {
                                availableClinics.add(clinic);
                            }
                        }
                    }
                    promotionsPresenter.filters.getClinics().addAll(chosenClinics);
                }
                // Filters are reapplied on every path, including the one that only cleared the
                // selection.
                promotionsPresenter.applyFilters(promotionsPresenter.promotionList());
                return;
            }
        }
    }

    public PresenterCallback(BasePresenter basePresenter, int kind) {
        this.kind = kind;
        this.presenter = basePresenter;
    }
}
