/*
 * Sits between the presenter and the attached healthcare detail views. Each method wraps its call
 * in a ViewCommand, registers it with Moxy's command queue, and then forwards the call to every
 * attached view. With no view attached, the call is only recorded, so it is applied when a view
 * attaches. The nested commands keep the arguments needed for that replay, and the strategy each
 * one passes decides its place in the queue: AddToEndStrategy appends, while the two content
 * commands pass ReplaceSameTagStrategy with the method name as tag.
 */
package app.healthcare;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

import app.mvp.ReplaceSameTagStrategy;

import ru.fenrania.jaldenia.domain.models.HealthcareActiveProgramData;
import ru.fenrania.jaldenia.domain.models.HealthcareCategoryServiceItemData;

public final class HealthcareDetailViewState extends MvpViewState<HealthcareDetailView> implements HealthcareDetailView {

    public final class HideServiceLoadingCommand extends ViewCommand<HealthcareDetailView> {
        /**
         * Carries no data; with AddToEndStrategy, each hide call is replayed in order after the
         * show-loading calls queued before it.
         */
        public HideServiceLoadingCommand() {
            super("hideServiceLoading", AddToEndStrategy.class);
        }

        @Override
        public final void apply(HealthcareDetailView healthcareDetailView) {
            healthcareDetailView.hideServiceLoading();
        }
    }

    public final class ShowGeneralContentCommand extends ViewCommand<HealthcareDetailView> {
        /**
         * Keeps the program data so the command can be replayed to a later view without the
         * presenter calling again.
         */
        public final HealthcareActiveProgramData data;

        public ShowGeneralContentCommand(HealthcareActiveProgramData healthcareActiveProgramData) {
            // The method name serves as the tag given to ReplaceSameTagStrategy.
            super("showGeneralContent", ReplaceSameTagStrategy.class);
            this.data = healthcareActiveProgramData;
        }

        @Override
        public final void apply(HealthcareDetailView healthcareDetailView) {
            healthcareDetailView.showGeneralContent(this.data);
        }
    }

    public final class ShowListsContentCommand extends ViewCommand<HealthcareDetailView> {
        public final HealthcareActiveProgramData data;

        public ShowListsContentCommand(HealthcareActiveProgramData healthcareActiveProgramData) {
            super("showListsContent", ReplaceSameTagStrategy.class);
            this.data = healthcareActiveProgramData;
        }

        @Override
        public final void apply(HealthcareDetailView healthcareDetailView) {
            healthcareDetailView.showListsContent(this.data);
        }
    }

    public final class ShowServicesCommand extends ViewCommand<HealthcareDetailView> {
        /**
         * Both arguments are kept so that replay passes the exact service type and list originally
         * given to showServices.
         */
        public final String serviceType;
        public final List<HealthcareCategoryServiceItemData> services;

        public ShowServicesCommand(String str, List<HealthcareCategoryServiceItemData> list) {
            super("showServices", AddToEndStrategy.class);
            this.serviceType = str;
            this.services = list;
        }

        @Override
        public final void apply(HealthcareDetailView healthcareDetailView) {
            healthcareDetailView.showServices(this.serviceType, this.services);
        }
    }

    public final class ShowServicesLoadingCommand extends ViewCommand<HealthcareDetailView> {
        public ShowServicesLoadingCommand() {
            super("showServicesLoading", AddToEndStrategy.class);
        }

        @Override
        public final void apply(HealthcareDetailView healthcareDetailView) {
            healthcareDetailView.showServicesLoading();
        }
    }

    @Override
    public final void hideServiceLoading() {
        HideServiceLoadingCommand hideServiceLoadingCommand = new HideServiceLoadingCommand();
        // beforeApply runs first so the command is queued even when no view is attached yet.
        this.viewCommands.beforeApply(hideServiceLoadingCommand);
        // Without a view, the method stops after queueing; the command is applied when a view
        // attaches, and afterApply is not reached here.
        if (hasNotView()) {
            return;
        }
        for (HealthcareDetailView healthcareDetailView : this.views) {
            healthcareDetailView.hideServiceLoading();
        }
        // afterApply lets the command's strategy adjust the queue once every attached view has run
        // it.
        this.viewCommands.afterApply(hideServiceLoadingCommand);
    }

    @Override
    public final void showGeneralContent(HealthcareActiveProgramData healthcareActiveProgramData) {
        ShowGeneralContentCommand showGeneralContentCommand = new ShowGeneralContentCommand(healthcareActiveProgramData);
        this.viewCommands.beforeApply(showGeneralContentCommand);
        if (hasNotView()) {
            return;
        }
        for (HealthcareDetailView healthcareDetailView : this.views) {
            healthcareDetailView.showGeneralContent(healthcareActiveProgramData);
        }
        this.viewCommands.afterApply(showGeneralContentCommand);
    }

    @Override
    public final void showListsContent(HealthcareActiveProgramData healthcareActiveProgramData) {
        ShowListsContentCommand showListsContentCommand = new ShowListsContentCommand(healthcareActiveProgramData);
        this.viewCommands.beforeApply(showListsContentCommand);
        if (hasNotView()) {
            return;
        }
        for (HealthcareDetailView healthcareDetailView : this.views) {
            healthcareDetailView.showListsContent(healthcareActiveProgramData);
        }
        this.viewCommands.afterApply(showListsContentCommand);
    }

    @Override
    public final void showServices(String str, List<HealthcareCategoryServiceItemData> list) {
        // The list is forwarded as passed, so the queued command and the views hold the same list
        // object.
        ShowServicesCommand showServicesCommand = new ShowServicesCommand(str, list);
        this.viewCommands.beforeApply(showServicesCommand);
        if (hasNotView()) {
            return;
        }
        for (HealthcareDetailView healthcareDetailView : this.views) {
            healthcareDetailView.showServices(str, list);
        }
        this.viewCommands.afterApply(showServicesCommand);
    }

    @Override
    public final void showServicesLoading() {
        ShowServicesLoadingCommand showServicesLoadingCommand = new ShowServicesLoadingCommand();
        this.viewCommands.beforeApply(showServicesLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (HealthcareDetailView healthcareDetailView : this.views) {
            healthcareDetailView.showServicesLoading();
        }
        this.viewCommands.afterApply(showServicesLoadingCommand);
    }
}
