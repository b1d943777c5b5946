/*
 * Moxy view state that records each call to PrescriptionsEventsView as a ViewCommand and forwards
 * it to every attached view. Every method follows the same order: build the command, queue it
 * through viewCommands.beforeApply, return early if no view is attached, call each view, then call
 * viewCommands.afterApply. Queued commands are replayed through apply when a view attaches later,
 * so each command keeps the arguments that the replay needs.
 */
package app.prescriptions;

import zenvitra.PrescriptionSchedule;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import app.mvp.ReplaceSameTagStrategy;

public class PrescriptionsEventsViewState extends MvpViewState<PrescriptionsEventsView> implements PrescriptionsEventsView {

    @Override
    public void showLoading() {
        // The command recorded for showLoading carries the tag "showEmpty", and its apply calls
        // showLoading again.
        ShowEmptyCommand command = new ShowEmptyCommand();
        viewCommands.beforeApply(command);

        // With no view attached, the call stops after beforeApply and leaves the command queued,
        // so a view that attaches later still receives it.
        if (hasNotView()) {
            return;
        }

        for (PrescriptionsEventsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class ShowEmptyCommand extends ViewCommand {
        public ShowEmptyCommand() {
            super("showEmpty", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            PrescriptionsEventsView view = (PrescriptionsEventsView) mvpView;
            view.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        // hideLoading is recorded as ShowProgressCommand with the tag "showProgress", and
        // replaying it calls hideLoading.
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PrescriptionsEventsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand {
        public ShowProgressCommand() {
            super("showProgress", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            PrescriptionsEventsView view = (PrescriptionsEventsView) mvpView;
            view.hideLoading();
        }
    }

    @Override
    public void showPrescriptionsEvents(List<PrescriptionSchedule> prescriptions) {
        ShowPrescriptionsEventsCommand command = new ShowPrescriptionsEventsCommand(prescriptions);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PrescriptionsEventsView view : views) {
            view.showPrescriptionsEvents(prescriptions);
        }

        viewCommands.afterApply(command);
    }

    public class ShowPrescriptionsEventsCommand extends ViewCommand {
        /**
         * Holds the list reference that was passed in, so changes made to that list before a
         * replay are what the replaying view sees.
         */
        public final List<PrescriptionSchedule> prescriptions;

        public ShowPrescriptionsEventsCommand(List<PrescriptionSchedule> prescriptions) {
            super("showPrescriptionsEvents", ReplaceSameTagStrategy.class);
            this.prescriptions = prescriptions;
        }

        @Override
        public void apply(MvpView mvpView) {
            PrescriptionsEventsView view = (PrescriptionsEventsView) mvpView;
            view.showPrescriptionsEvents(prescriptions);
        }
    }

    @Override
    public void setTodayEventsButtonVisible(boolean isVisible) {
        TodayEventsButtonVisibleCommand command = new TodayEventsButtonVisibleCommand(isVisible);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PrescriptionsEventsView view : views) {
            view.setTodayEventsButtonVisible(isVisible);
        }

        viewCommands.afterApply(command);
    }

    public class TodayEventsButtonVisibleCommand extends ViewCommand {
        public final boolean isVisible;

        public TodayEventsButtonVisibleCommand(boolean isVisible) {
            // The tag is the same string that the interface annotation gives
            // setTodayEventsButtonVisible.
            super("todayEventsButtonVisible", ReplaceSameTagStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(MvpView mvpView) {
            PrescriptionsEventsView view = (PrescriptionsEventsView) mvpView;
            view.setTodayEventsButtonVisible(isVisible);
        }
    }
}
