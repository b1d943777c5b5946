/*
 * Stands in for the attached ServiceGroupsView: each state method wraps its arguments in a
 * command, hands it to the command queue, then forwards the call to every attached view. Because
 * the queue sees the command before the attached-view check, a state set while no view is attached
 * is still kept and can later be re-applied through the command's apply, which repeats the same
 * interface call with the stored arguments.
 */
package app.servicegroups.async;

import app.mvp.ReplaceSameTagStrategy;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import ru.fenrania.jaldenia.domain.models.PromotionData;
import ru.fenrania.jaldenia.domain.models.ServiceData;
import ru.fenrania.jaldenia.domain.models.ServiceGroupData;

public final class ServiceGroupsViewState extends MvpViewState<ServiceGroupsView> implements ServiceGroupsView {
    
    @Override
    public final void setContentState(List<PromotionData> promotions, List<ServiceGroupData> groups,
            List<ServiceGroupData> subgroups) {
        SetContentStateCommand command = new SetContentStateCommand(promotions, groups, subgroups);
        // This must come before the hasNotView check; returning first would lose any state set
        // while the screen is detached.
        this.viewCommands.beforeApply(command);
        // With no view attached the command is only queued, and afterApply is skipped.
        if (hasNotView()) {
            return;
        }
        // Each attached view receives the same list references the presenter passed in.
        for (ServiceGroupsView view : this.views) {
            view.setContentState(promotions, groups, subgroups);
        }
        // Runs only after the call has reached the attached views.
        this.viewCommands.afterApply(command);
    }
    
    @Override
    public final void setLoadingState() {
        // Same queue-then-deliver order as setContentState, with no arguments to store.
        SetLoadingStateCommand command = new SetLoadingStateCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ServiceGroupsView view : this.views) {
            view.setLoadingState();
        }
        this.viewCommands.afterApply(command);
    }
    
    @Override
    public final void setSearchState(List<PromotionData> promotions, List<ServiceGroupData> groups,
            List<ServiceGroupData> subgroups, List<ServiceData> services) {
        // Same order as setContentState, with the matching services as a fourth stored list.
        SetSearchStateCommand command = new SetSearchStateCommand(promotions, groups, subgroups, services);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ServiceGroupsView view : this.views) {
            view.setSearchState(promotions, groups, subgroups, services);
        }
        this.viewCommands.afterApply(command);
    }
    
    @Override
    public final void setErrorState(ErrorInfo errorInfo, Function0<Unit> retryAction) {
        // The retry function is stored in the command, so a re-applied error state still carries a
        // working retry, such as the LoadGroupsAction that OnErrorReference passes.
        SetErrorStateCommand command = new SetErrorStateCommand(errorInfo, retryAction);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ServiceGroupsView view : this.views) {
            view.setErrorState(errorInfo, retryAction);
        }
        this.viewCommands.afterApply(command);
    }
    
    @Override
    public final void setEmptyState() {
        // Same queue-then-deliver order, with no arguments to store.
        SetEmptyStateCommand command = new SetEmptyStateCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ServiceGroupsView view : this.views) {
            view.setEmptyState();
        }
        this.viewCommands.afterApply(command);
    }
    
    /**
     * Holds the lists passed to setContentState so the call can be repeated on a view later.
     */
    public final class SetContentStateCommand extends ViewCommand {
        public final List<PromotionData> promotions;
        public final List<ServiceGroupData> groups;
        public final List<ServiceGroupData> subgroups;
        
        public SetContentStateCommand(List<PromotionData> promotions, List<ServiceGroupData> groups,
                List<ServiceGroupData> subgroups) {
            // The tag is the method name and the strategy is the same ReplaceSameTagStrategy named
            // on the view interface; the queue uses both to decide which earlier commands to keep.
            super("setContentState", ReplaceSameTagStrategy.class);
            this.promotions = promotions;
            this.groups = groups;
            this.subgroups = subgroups;
        }
        
        /**
         * The cast holds because this view state serves only ServiceGroupsView instances.
         */
        @Override
        public final void apply(MvpView view) {
            ((ServiceGroupsView) view).setContentState(this.promotions, this.groups, this.subgroups);
        }
    }
    
    /**
     * Carries no fields: the command itself is the whole loading state.
     */
    public final class SetLoadingStateCommand extends ViewCommand {
        public SetLoadingStateCommand() {
            super("setLoadingState", ReplaceSameTagStrategy.class);
        }
        
        @Override
        public final void apply(MvpView view) {
            ((ServiceGroupsView) view).setLoadingState();
        }
    }
    
    /**
     * Keeps the error and its retry together so a replay shows the same error with the same retry.
     */
    public final class SetErrorStateCommand extends ViewCommand {
        public final ErrorInfo errorInfo;
        public final Function0<Unit> retryAction;
        
        public SetErrorStateCommand(ErrorInfo errorInfo, Function0<Unit> retryAction) {
            super("setErrorState", ReplaceSameTagStrategy.class);
            this.errorInfo = errorInfo;
            this.retryAction = retryAction;
        }
        
        @Override
        public final void apply(MvpView view) {
            ((ServiceGroupsView) view).setErrorState(this.errorInfo, this.retryAction);
        }
    }
    
    /**
     * Carries no fields: the command itself is the whole empty state.
     */
    public final class SetEmptyStateCommand extends ViewCommand {
        public SetEmptyStateCommand() {
            super("setEmptyState", ReplaceSameTagStrategy.class);
        }
        
        @Override
        public final void apply(MvpView view) {
            ((ServiceGroupsView) view).setEmptyState();
        }
    }
    
    /**
     * Holds the four lists passed to setSearchState, including the matching services, for replay.
     */
    public final class SetSearchStateCommand extends ViewCommand {
        public final List<PromotionData> promotions;
        public final List<ServiceGroupData> groups;
        public final List<ServiceGroupData> subgroups;
        public final List<ServiceData> services;
        
        public SetSearchStateCommand(List<PromotionData> promotions, List<ServiceGroupData> groups,
                List<ServiceGroupData> subgroups, List<ServiceData> services) {
            super("setSearchState", ReplaceSameTagStrategy.class);
            this.promotions = promotions;
            this.groups = groups;
            this.subgroups = subgroups;
            this.services = services;
        }
        
        @Override
        public final void apply(MvpView view) {
            ((ServiceGroupsView) view).setSearchState(this.promotions, this.groups, this.subgroups, this.services);
        }
    }
}
