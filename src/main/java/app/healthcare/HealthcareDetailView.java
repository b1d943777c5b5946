/*
 * Lists the calls the healthcare detail screen accepts; Moxy's generated view state records these
 * calls so it can replay them to a view that attaches later.
 */
package app.healthcare;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEnd;

import app.mvp.ReplaceSameTagStrategy;

import ru.fenrania.jaldenia.domain.models.HealthcareActiveProgramData;
import ru.fenrania.jaldenia.domain.models.HealthcareCategoryServiceItemData;

@StateStrategyType(ReplaceSameTagStrategy.class)
public interface HealthcareDetailView extends MvpView {
    void showGeneralContent(HealthcareActiveProgramData healthcareActiveProgramData);

    @AddToEnd
    void showServices(String str, List<HealthcareCategoryServiceItemData> list);

    void showListsContent(HealthcareActiveProgramData healthcareActiveProgramData);

    @AddToEnd
    void hideServiceLoading();

    @AddToEnd
    void showServicesLoading();
}
