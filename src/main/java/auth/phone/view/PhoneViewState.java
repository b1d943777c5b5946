/*
 * Moxy view state for the phone screen. Each PhoneView call is turned into a command object, which
 * is recorded in the command queue and then forwarded to every currently attached view. The nested
 * command classes carry the same tag and strategy as the PhoneView annotations. Their apply method
 * replays the call on a view, which lets a view that attaches later catch up from the recorded
 * commands.
 */
package auth.phone.view;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import app.mvp.ReplaceSameTagStrategy;

public final class PhoneViewState extends MvpViewState<PhoneView> implements PhoneView {

    @Override
    public final void showScreenLoading() {
        ShowScreenLoadingCommand showScreenLoadingCommand = new ShowScreenLoadingCommand();
        // beforeApply records the command under its strategy before any view is touched. The
        // command is therefore queued even when no view is attached yet.
        this.viewCommands.beforeApply(showScreenLoadingCommand);

        // With no attached view, the method stops after recording, and afterApply is not called.
        // The queued command is replayed when a view attaches.
        if (this.hasNotView()) {
            return;
        }

        // Every attached view receives the call directly; replay through the command's apply is
        // only for views attaching later.
        for (PhoneView view : this.views) {
            view.showScreenLoading();
        }

        // afterApply gives the strategy a chance to adjust the queue once all current views have
        // run the command.
        this.viewCommands.afterApply(showScreenLoadingCommand);
    }

    @Override
    public final void showAlert() {
        // Follows the same record, check, forward, finish order as showScreenLoading, under the
        // alertVisibility tag.
        ShowAlertCommand showAlertCommand = new ShowAlertCommand();
        this.viewCommands.beforeApply(showAlertCommand);

        if (this.hasNotView()) {
            return;
        }

        for (PhoneView view : this.views) {
            view.showAlert();
        }

        this.viewCommands.afterApply(showAlertCommand);
    }

    @Override
    public final void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        this.viewCommands.beforeApply(showProgressCommand);

        if (this.hasNotView()) {
            return;
        }

        for (PhoneView view : this.views) {
            view.showProgress();
        }

        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public final void showScreenContent() {
        ShowScreenContentCommand showScreenContentCommand = new ShowScreenContentCommand();
        this.viewCommands.beforeApply(showScreenContentCommand);

        if (this.hasNotView()) {
            return;
        }

        for (PhoneView view : this.views) {
            view.showScreenContent();
        }

        this.viewCommands.afterApply(showScreenContentCommand);
    }

    @Override
    public final void hideProgress() {
        // Same flow as showProgress and under the same tag, so the two are treated as one group in
        // the queue.
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        this.viewCommands.beforeApply(hideProgressCommand);

        if (this.hasNotView()) {
            return;
        }

        for (PhoneView view : this.views) {
            view.hideProgress();
        }

        this.viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public final void disableNextButton() {
        DisableNextButtonCommand disableNextButtonCommand = new DisableNextButtonCommand();
        this.viewCommands.beforeApply(disableNextButtonCommand);

        if (this.hasNotView()) {
            return;
        }

        for (PhoneView view : this.views) {
            view.disableNextButton();
        }

        this.viewCommands.afterApply(disableNextButtonCommand);
    }

    @Override
    public final void enableNextButton() {
        EnableNextButtonCommand enableNextButtonCommand = new EnableNextButtonCommand();
        this.viewCommands.beforeApply(enableNextButtonCommand);

        if (this.hasNotView()) {
            return;
        }

        for (PhoneView view : this.views) {
            view.enableNextButton();
        }

        this.viewCommands.afterApply(enableNextButtonCommand);
    }

    @Override
    public final void showScreenError() {
        ShowScreenErrorCommand showScreenErrorCommand = new ShowScreenErrorCommand();
        this.viewCommands.beforeApply(showScreenErrorCommand);

        if (this.hasNotView()) {
            return;
        }

        for (PhoneView view : this.views) {
            view.showScreenError();
        }

        this.viewCommands.afterApply(showScreenErrorCommand);
    }

    /**
     * Same order as the other methods: the command is recorded even when no view is attached, so
     * hiding the alert is remembered for a view that attaches later.
     */
    @Override
    public final void hideAlert() {
        HideAlertCommand hideAlertCommand = new HideAlertCommand();
        this.viewCommands.beforeApply(hideAlertCommand);

        if (this.hasNotView()) {
            return;
        }

        for (PhoneView view : this.views) {
            view.hideAlert();
        }

        this.viewCommands.afterApply(hideAlertCommand);
    }

    /**
     * Replaying this command calls showScreenLoading on the given view. Its screenState tag
     * matches the PhoneView annotation, so it groups with the content and error commands.
     */
    public final class ShowScreenLoadingCommand extends ViewCommand {
        public ShowScreenLoadingCommand() {
            super("screenState", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((PhoneView) mvpView).showScreenLoading();
        }
    }

    public final class ShowScreenContentCommand extends ViewCommand {
        public ShowScreenContentCommand() {
            super("screenState", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((PhoneView) mvpView).showScreenContent();
        }
    }

    public final class EnableNextButtonCommand extends ViewCommand {
        public EnableNextButtonCommand() {
            super("nextButtonEnablement", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((PhoneView) mvpView).enableNextButton();
        }
    }

    public final class ShowScreenErrorCommand extends ViewCommand {
        public ShowScreenErrorCommand() {
            super("screenState", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((PhoneView) mvpView).showScreenError();
        }
    }


    /**
     * Shares the alertVisibility tag with HideAlertCommand, so the strategy sees them as one
     * group.
     */
    public final class ShowAlertCommand extends ViewCommand {
        public ShowAlertCommand() {
            super("alertVisibility", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((PhoneView) mvpView).showAlert();
        }
    }

    public final class ShowProgressCommand extends ViewCommand {
        public ShowProgressCommand() {
            super("progressVisibility", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((PhoneView) mvpView).showProgress();
        }
    }

    public final class HideProgressCommand extends ViewCommand {
        public HideProgressCommand() {
            super("progressVisibility", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((PhoneView) mvpView).hideProgress();
        }
    }

    public final class DisableNextButtonCommand extends ViewCommand {
        public DisableNextButtonCommand() {
            super("nextButtonEnablement", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((PhoneView) mvpView).disableNextButton();
        }
    }

    /**
     * Counterpart of ShowAlertCommand under the alertVisibility tag. apply casts the view to
     * PhoneView, so it must only be applied to phone views.
     */
    public final class HideAlertCommand extends ViewCommand {
        public HideAlertCommand() {
            super("alertVisibility", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((PhoneView) mvpView).hideAlert();
        }
    }

}
