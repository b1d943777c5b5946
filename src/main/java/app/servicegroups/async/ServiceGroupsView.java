/*
 * Declares the five screen states the presenter can show: content with promotions, groups and
 * subgroups; loading; search results, which add matching services; error, carrying ErrorInfo and a
 * retry function; and empty. The class-level annotation names ReplaceSameTagStrategy as the
 * command strategy for every method.
 */
package app.servicegroups.async;

import app.mvp.ReplaceSameTagStrategy;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;

import ru.fenrania.jaldenia.domain.models.PromotionData;
import ru.fenrania.jaldenia.domain.models.ServiceData;
import ru.fenrania.jaldenia.domain.models.ServiceGroupData;

@StateStrategyType(ReplaceSameTagStrategy.class)
public interface ServiceGroupsView extends MvpView {
    void setContentState(List<PromotionData> promotions, List<ServiceGroupData> groups, List<ServiceGroupData> subgroups);
    
    void setLoadingState();
    
    void setSearchState(List<PromotionData> promotions, List<ServiceGroupData> groups, List<ServiceGroupData> subgroups,
            List<ServiceData> services);
    
    void setErrorState(ErrorInfo errorInfo, Function0<Unit> retryAction);
    
    void setEmptyState();
}
