/*
 * Moxy view contract with one command. The annotation on the interface gives showCategories its
 * state strategy, since the method declares none of its own.
 */
package nn;

import app.mvp.ReplaceSameTagStrategy;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;

import ru.fenrania.jaldenia.domain.models.ServiceGroupData;

/**
 * The categories screen: one group (its title) and its direct child categories.
 */
@StateStrategyType(ReplaceSameTagStrategy.class)
public interface ServiceCategoriesView extends MvpView {
    void showCategories(ServiceGroupData group, List<ServiceGroupData> categories);
}
