/*
 * Moxy view state that sits between the presenter and the attached ServicesView instances. Each
 * call wraps its arguments in a command and hands it to viewCommands.beforeApply so the command's
 * strategy can record it. It then forwards the call to every attached view and calls afterApply.
 * With no view attached only beforeApply runs, so the call reaches a view later only if the
 * strategy kept the command, through its apply. Tags equal the method names, and every command
 * uses ReplaceSameTagStrategy except the toolbar title, which uses AddToEndSingleStrategy.
 */
package services;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import ru.fenrania.jaldenia.domain.models.ServiceData;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.mvp.ReplaceSameTagStrategy;

public final class ServicesViewState extends MvpViewState<ServicesView> implements ServicesView {

    /**
     * beforeApply runs first so the strategy sees the command even when no view is attached and
     * the forwarding loop is skipped.
     */
    @Override
    public final void setContent(List<ServiceData> list) {
        SetContentCommand setContentCommand = new SetContentCommand(list);
        this.viewCommands.beforeApply(setContentCommand);

        // hasNotView is true while no view is attached.
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ServicesView) it.next()).setContent(list);
            }
            this.viewCommands.afterApply(setContentCommand);
        }
    }

    /**
     * Same steps as setContent, but under AddToEndSingleStrategy a newer title displaces the
     * stored one.
     */
    @Override
    public final void setToolbarTitle(String title) {
        SetToolbarTitleCommand setToolbarTitleCommand = new SetToolbarTitleCommand(title);
        this.viewCommands.beforeApply(setToolbarTitleCommand);

        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ServicesView) it.next()).setToolbarTitle(title);
            }
            this.viewCommands.afterApply(setToolbarTitleCommand);
        }
    }

    @Override
    public final void setLoadingState() {
        SetLoadingStateCommand setLoadingStateCommand = new SetLoadingStateCommand();
        this.viewCommands.beforeApply(setLoadingStateCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ServicesView) it.next()).setLoadingState();
            }
            this.viewCommands.afterApply(setLoadingStateCommand);
        }
    }

    /**
     * The retry callback is stored in the command together with the error, so a view that attaches
     * later receives the same retry if the command is kept.
     */
    @Override
    public final void setErrorState(ErrorInfo errorInfo, Function0<Unit> onRetry) {
        SetErrorStateCommand setErrorStateCommand = new SetErrorStateCommand(errorInfo, onRetry);
        this.viewCommands.beforeApply(setErrorStateCommand);

        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ServicesView) it.next()).setErrorState(errorInfo, onRetry);
            }
            this.viewCommands.afterApply(setErrorStateCommand);
        }
    }

    @Override
    public final void setEmptyState() {
        SetEmptyStateCommand setEmptyStateCommand = new SetEmptyStateCommand();
        this.viewCommands.beforeApply(setEmptyStateCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((ServicesView) it.next()).setEmptyState();
            }
            this.viewCommands.afterApply(setEmptyStateCommand);
        }
    }

    /**
     * Keeps the list reference given to setContent, not a copy, for replay.
     */
    public final class SetContentCommand extends ViewCommand<ServicesView> {

        public final List<ServiceData> content;

        public SetContentCommand(List<ServiceData> list) {
            super("setContent", ReplaceSameTagStrategy.class);
            this.content = list;
        }

        @Override
        public final void apply(ServicesView servicesView) {
            servicesView.setContent(this.content);
        }
    }

    /**
     * Carries no data; apply just repeats setLoadingState.
     */
    public final class SetLoadingStateCommand extends ViewCommand<ServicesView> {

        public SetLoadingStateCommand() {
            super("setLoadingState", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(ServicesView servicesView) {
            servicesView.setLoadingState();
        }
    }

    /**
     * The only command here that uses AddToEndSingleStrategy.
     */
    public final class SetToolbarTitleCommand extends ViewCommand<ServicesView> {

        public final String title;

        public SetToolbarTitleCommand(String title) {
            super("setToolbarTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public final void apply(ServicesView servicesView) {
            servicesView.setToolbarTitle(this.title);
        }
    }

    /**
     * Keeps the error and its retry together so apply can pass both on.
     */
    public final class SetErrorStateCommand extends ViewCommand<ServicesView> {

        public final ErrorInfo error;
        public final Function0<Unit> retry;

        public SetErrorStateCommand(ErrorInfo errorInfo, Function0<Unit> onRetry) {
            super("setErrorState", ReplaceSameTagStrategy.class);
            this.error = errorInfo;
            this.retry = onRetry;
        }

        @Override
        public final void apply(ServicesView servicesView) {
            servicesView.setErrorState(this.error, this.retry);
        }
    }

    /**
     * Carries no data; apply just repeats setEmptyState.
     */
    public final class SetEmptyStateCommand extends ViewCommand<ServicesView> {

        public SetEmptyStateCommand() {
            super("setEmptyState", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(ServicesView servicesView) {
            servicesView.setEmptyState();
        }
    }
}
