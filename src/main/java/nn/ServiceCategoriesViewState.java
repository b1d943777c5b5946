/*
 * Implements the view interface by wrapping each call in a command object; the inherited command
 * queue and view set decide what is kept and who receives it now.
 */
package nn;

import app.mvp.ReplaceSameTagStrategy;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import ru.fenrania.jaldenia.domain.models.ServiceGroupData;

/**
 * Moxy view state of the categories screen: the call is recorded as a command, forwarded to the
 * attached views and replayed to views that attach later.
 */
public final class ServiceCategoriesViewState extends MvpViewState<ServiceCategoriesView> implements ServiceCategoriesView {

    @Override
    public final void showCategories(ServiceGroupData group, List<ServiceGroupData> categories) {
        ShowCategoriesCommand command = new ShowCategoriesCommand(group, categories);
        // The command is recorded before the view check, so a call made with no view attached is
        // still replayed when a view attaches.
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ServiceCategoriesView view : this.views) {
            view.showCategories(group, categories);
        }
        this.viewCommands.afterApply(command);
    }

    public final class ShowCategoriesCommand extends ViewCommand<ServiceCategoriesView> {
        public final ServiceGroupData group;
        public final List<ServiceGroupData> categories;

        public ShowCategoriesCommand(ServiceGroupData group, List<ServiceGroupData> categories) {
            // Tags the command "showCategories" and names the strategy it is queued under.
            super("showCategories", ReplaceSameTagStrategy.class);
            this.group = group;
            // The command keeps the caller's list rather than a copy, so later changes to that
            // list show up on replay.
            this.categories = categories;
        }

        @Override
        public final void apply(ServiceCategoriesView view) {
            view.showCategories(this.group, this.categories);
        }
    }
}
