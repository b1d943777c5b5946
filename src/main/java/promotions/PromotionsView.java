/*
 * Moxy view contract for the promotions screen. The interface-level ReplaceSameTagStrategy governs
 * the three methods without their own annotation. The two filter dialogs are one-shot commands,
 * and only the latest active filters are kept. PromotionsViewState implements this contract by
 * recording and replaying these calls.
 */
package promotions;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import app.mvp.ReplaceSameTagStrategy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import ru.fenrania.jaldenia.domain.models.PromotionData;
import ru.fenrania.jaldenia.domain.models.PromotionFilterValue;
import ru.fenrania.jaldenia.domain.models.PromotionFilters;

@StateStrategyType(ReplaceSameTagStrategy.class)
public interface PromotionsView extends MvpView {
    @OneExecution
    void showSelectGenderDialog(List<PromotionFilterValue> list);

    @OneExecution
    void showSelectReferralDialog(List<PromotionFilterValue> list);

    @AddToEndSingle
    void setActiveFilters(PromotionFilters promotionFilters);

    void showLoadingState();

    /**
     * The Function0 is the retry callback that goes with the error.
     */
    void showErrorState(ErrorInfo errorInfo, Function0<Unit> function0);

    void setContentState(List<PromotionData> list);
}
