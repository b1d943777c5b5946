package app.recovery;

import app.mvp.ReplaceSameTagStrategy;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Moxy view state for the recovery screen. Commands that share a tag replace each other, so a
 * newly attached view gets only the latest one.
 */
public final class RecoveryViewState extends MvpViewState<app.recovery.RecoveryView> implements app.recovery.RecoveryView {

    /**
     * The constructor.
     */
    public RecoveryViewState() {
        super();
    }

    /**
     * Implementation of {@link app.recovery.RecoveryView#hideAlert()}
     * Strategy of command: class app.mvp.ReplaceSameTagStrategy
     *
     * @see app.recovery.RecoveryView
     */
    public void hideAlert() {
        app.recovery.RecoveryViewState.HideAlertCommand hideAlertCommand = new app.recovery.RecoveryViewState.HideAlertCommand();
        // Recorded before the view check so a view that attaches later catches up.
        viewCommands.beforeApply(hideAlertCommand);

        // With no view attached, only the recorded command remains.
        if (hasNotView()) return;

        for (app.recovery.RecoveryView view : views) {
            view.hideAlert();
        }

        // Lets the strategy adjust the stored queue after delivery.
        viewCommands.afterApply(hideAlertCommand);
    }

    /**
     * Implementation of command for {@link app.recovery.RecoveryView#hideAlert()} method
     * Strategy of command: class app.mvp.ReplaceSameTagStrategy
     *
     * @see app.recovery.RecoveryView
     */
    public final class HideAlertCommand extends ViewCommand {

        /**
         * The constructor.
         */
        public HideAlertCommand() {
            // Shares the alertVisibility tag with ShowAlertCommand, so only the last alert command
            // survives.
            super("alertVisibility", ReplaceSameTagStrategy.class);
        }

        /**
         * Apply hideAlert to a view depending on its state
         */
        @Override
        public void apply(MvpView view) {
            ((app.recovery.RecoveryView) view).hideAlert();
        }
    }

    /**
     * Implementation of {@link app.recovery.RecoveryView#showAlert()}
     * Strategy of command: class app.mvp.ReplaceSameTagStrategy
     * 
     * @see app.recovery.RecoveryView
     */
    public void showAlert() {
        app.recovery.RecoveryViewState.ShowAlertCommand showAlertCommand = new app.recovery.RecoveryViewState.ShowAlertCommand();
        viewCommands.beforeApply(showAlertCommand);

        if (hasNotView()) return;

        for (app.recovery.RecoveryView view : views) {
            view.showAlert();
        }

        viewCommands.afterApply(showAlertCommand);
    }

    /**
     * Implementation of command for {@link app.recovery.RecoveryView#showAlert()} method
     * Strategy of command: class app.mvp.ReplaceSameTagStrategy
     *
     * @see app.recovery.RecoveryView
     */
    public final class ShowAlertCommand extends ViewCommand {

        /**
         * The constructor.
         */
        public ShowAlertCommand() {
            // Same tag as HideAlertCommand, so showing and hiding replace each other.
            super("alertVisibility", ReplaceSameTagStrategy.class);
        }

        /**
         * Apply showAlert to a view depending on its state
         */
        @Override
        public void apply(MvpView view) {
            ((app.recovery.RecoveryView) view).showAlert();
        }
    }

    /**
     * Implementation of {@link app.recovery.RecoveryView#setFullNameError(boolean)}
     * Strategy of command: class app.mvp.ReplaceSameTagStrategy
     *
     * @see app.recovery.RecoveryView
     */
    public void setFullNameError(boolean showError) {
        // The flag is captured so a replay to a new view restores the same error state.
        app.recovery.RecoveryViewState.FullNameErrorCommand fullNameErrorCommand = new app.recovery.RecoveryViewState.FullNameErrorCommand(showError);
        viewCommands.beforeApply(fullNameErrorCommand);

        if (hasNotView()) return;

        for (app.recovery.RecoveryView view : views) {
            view.setFullNameError(showError);
        }

        viewCommands.afterApply(fullNameErrorCommand);
    }

    /**
     * Implementation of command for {@link app.recovery.RecoveryView#setFullNameError(boolean)} method
     * Strategy of command: class app.mvp.ReplaceSameTagStrategy
     *
     * @see app.recovery.RecoveryView
     */
    public final class FullNameErrorCommand extends ViewCommand {

        /**
         * The constructor.
         *
         * @param showError a initial parameter value.
         */
        public final boolean showError;

        public FullNameErrorCommand(boolean showError) {
            // Keeps only the latest error flag.
            super("fullNameError", ReplaceSameTagStrategy.class);
            this.showError = showError;
        }

        /**
         * Apply setFullNameError to a view depending on its state
         */
        @Override
        public void apply(MvpView view) {
            ((app.recovery.RecoveryView) view).setFullNameError(showError);
        }
    }

    /**
     * Implementation of {@link app.recovery.RecoveryView#showProgress()}
     * Strategy of command: class app.mvp.ReplaceSameTagStrategy
     *
     * @see app.recovery.RecoveryView
     */
    public void showProgress() {
        // Progress commands share one tag, so the latest visibility wins.
        app.recovery.RecoveryViewState.ShowProgressCommand showProgressCommand = new app.recovery.RecoveryViewState.ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (app.recovery.RecoveryView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Implementation of command for {@link app.recovery.RecoveryView#showProgress()} method
     * Strategy of command: class app.mvp.ReplaceSameTagStrategy
     *
     * @see app.recovery.RecoveryView
     */
    public final class ShowProgressCommand extends ViewCommand {

        /**
         * The constructor.
         */
        public ShowProgressCommand() {
            // Shares the progressVisibility tag with HideProgressCommand.
            super("progressVisibility", ReplaceSameTagStrategy.class);
        }

        /**
         * Apply showProgress to a view depending on its state
         */
        @Override
        public void apply(MvpView view) {
            ((app.recovery.RecoveryView) view).showProgress();
        }
    }

    /**
     * Implementation of {@link app.recovery.RecoveryView#hideProgress()}
     * Strategy of command: class app.mvp.ReplaceSameTagStrategy
     *
     * @see app.recovery.RecoveryView
     */
    public void hideProgress() {
        app.recovery.RecoveryViewState.HideProgressCommand hideProgressCommand = new app.recovery.RecoveryViewState.HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) return;

        for (app.recovery.RecoveryView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * Implementation of command for {@link app.recovery.RecoveryView#hideProgress()} method
     * Strategy of command: class app.mvp.ReplaceSameTagStrategy
     *
     * @see app.recovery.RecoveryView
     */
    public final class HideProgressCommand extends ViewCommand {

        /**
         * The constructor.
         */
        public HideProgressCommand() {
            // Replaces any pending showProgress, so a recreated view does not show a stale
            // spinner.
            super("progressVisibility", ReplaceSameTagStrategy.class);
        }

        /**
         * Apply hideProgress to a view depending on its state
         */
        @Override
        public void apply(MvpView view) {
            ((app.recovery.RecoveryView) view).hideProgress();
        }
    }

    /**
     * Implementation of {@link app.recovery.RecoveryView#fillBirthdayField(String)}
     * Strategy of command: class moxy.viewstate.strategy.AddToEndSingleStrategy
     *
     * @see app.recovery.RecoveryView
     */
    public void fillBirthdayField(String birthDate) {
        // Add-to-end-single keeps only the latest birth date and moves it to the end of the queue.
        app.recovery.RecoveryViewState.FillBirthdayFieldCommand fillBirthdayFieldCommand = new app.recovery.RecoveryViewState.FillBirthdayFieldCommand(birthDate);
        viewCommands.beforeApply(fillBirthdayFieldCommand);

        if (hasNotView()) return;

        for (app.recovery.RecoveryView view : views) {
            view.fillBirthdayField(birthDate);
        }

        viewCommands.afterApply(fillBirthdayFieldCommand);
    }

    /**
     * Implementation of command for {@link app.recovery.RecoveryView#fillBirthdayField(String)} method
     * Strategy of command: class moxy.viewstate.strategy.AddToEndSingleStrategy
     *
     * @see app.recovery.RecoveryView
     */
    public final class FillBirthdayFieldCommand extends ViewCommand {

        /**
         * The constructor.
         *
         * @param birthDate a initial parameter value.
         */
        public final String birthDate;

        public FillBirthdayFieldCommand(String birthDate) {
            // Strategy matches the AddToEndSingle annotation on the interface.
            super("fillBirthdayField", AddToEndSingleStrategy.class);
            this.birthDate = birthDate;
        }

        /**
         * Apply fillBirthdayField to a view depending on its state
         */
        @Override
        public void apply(MvpView view) {
            ((app.recovery.RecoveryView) view).fillBirthdayField(birthDate);
        }
    }

    /**
     * Implementation of {@link app.recovery.RecoveryView#disableNextButton()}
     * Strategy of command: class app.mvp.ReplaceSameTagStrategy
     *
     * @see app.recovery.RecoveryView
     */
    public void disableNextButton() {
        app.recovery.RecoveryViewState.DisableNextButtonCommand disableNextButtonCommand = new app.recovery.RecoveryViewState.DisableNextButtonCommand();
        viewCommands.beforeApply(disableNextButtonCommand);

        if (hasNotView()) return;

        for (app.recovery.RecoveryView view : views) {
            view.disableNextButton();
        }

        viewCommands.afterApply(disableNextButtonCommand);
    }

    /**
     * Implementation of command for {@link app.recovery.RecoveryView#disableNextButton()} method
     * Strategy of command: class app.mvp.ReplaceSameTagStrategy
     *
     * @see app.recovery.RecoveryView
     */
    public final class DisableNextButtonCommand extends ViewCommand {

        /**
         * The constructor.
         */
        public DisableNextButtonCommand() {
            // Enable and disable share the nextButtonEnablement tag, so only the final state is
            // replayed.
            super("nextButtonEnablement", ReplaceSameTagStrategy.class);
        }

        /**
         * Apply disableNextButton to a view depending on its state
         */
        @Override
        public void apply(MvpView view) {
            ((app.recovery.RecoveryView) view).disableNextButton();
        }
    }

    /**
     * Implementation of {@link app.recovery.RecoveryView#enableNextButton()}
     * Strategy of command: class app.mvp.ReplaceSameTagStrategy
     *
     * @see app.recovery.RecoveryView
     */
    public void enableNextButton() {
        app.recovery.RecoveryViewState.EnableNextButtonCommand enableNextButtonCommand = new app.recovery.RecoveryViewState.EnableNextButtonCommand();
        viewCommands.beforeApply(enableNextButtonCommand);

        if (hasNotView()) return;

        for (app.recovery.RecoveryView view : views) {
            view.enableNextButton();
        }

        viewCommands.afterApply(enableNextButtonCommand);
    }

    /**
     * Implementation of command for {@link app.recovery.RecoveryView#enableNextButton()} method
     * Strategy of command: class app.mvp.ReplaceSameTagStrategy
     *
     * @see app.recovery.RecoveryView
     */
    public final class EnableNextButtonCommand extends ViewCommand {

        /**
         * The constructor.
         */
        public EnableNextButtonCommand() {
            // Same tag as DisableNextButtonCommand.
            super("nextButtonEnablement", ReplaceSameTagStrategy.class);
        }

        /**
         * Apply enableNextButton to a view depending on its state
         */
        @Override
        public void apply(MvpView view) {
            ((app.recovery.RecoveryView) view).enableNextButton();
        }
    }
}
