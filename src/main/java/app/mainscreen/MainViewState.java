/*
 * Moxy view-state proxy for MainView: the presenter calls these methods in place of the real view.
 * Each call is wrapped in a command object, recorded in the command queue under its strategy, and
 * then delivered to every attached view. While no view is attached the command stays queued, so a
 * view that attaches later gets it replayed through the command's apply method. All seven methods
 * take the same steps in the same order: beforeApply, the direct call on each view, then
 * afterApply.
 */
package app.mainscreen;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class MainViewState extends MvpViewState<MainView> implements MainView {

    /**
     * The name and AddToEndSingleStrategy passed to super decide how the queue treats repeated
     * calls: a new showActionsSubtitle command replaces any earlier one with that name, so only
     * the latest value is kept.
     */
    public final class ShowActionsSubtitleCommand extends ViewCommand<MainView> {
        public final int subtitle;

        public ShowActionsSubtitleCommand(int subtitle) {
            super("showActionsSubtitle", AddToEndSingleStrategy.class);
            this.subtitle = subtitle;
        }

        /**
         * Runs when the queue is replayed to a newly attached view and forwards the stored value.
         */
        @Override
        public final void apply(MainView mainView) {
            mainView.showActionsSubtitle(this.subtitle);
        }
    }

    public final class ShowAppVersionCommand extends ViewCommand<MainView> {
        public final String version;

        public ShowAppVersionCommand(String version) {
            super("showAppVersion", AddToEndSingleStrategy.class);
            this.version = version;
        }

        @Override
        public final void apply(MainView mainView) {
            mainView.showAppVersion(this.version);
        }
    }

    public final class ShowBalanceCommand extends ViewCommand<MainView> {
        public final float balance;

        public ShowBalanceCommand(float balance) {
            super("showBalance", AddToEndSingleStrategy.class);
            this.balance = balance;
        }

        @Override
        public final void apply(MainView mainView) {
            mainView.showBalance(this.balance);
        }
    }

    /**
     * Carries no data and uses OneExecutionStateStrategy, so once delivered it leaves the queue
     * and is not shown again when a view attaches again.
     */
    public final class ShowChooseZalreLiaDialogCommand extends ViewCommand<MainView> {
        public ShowChooseZalreLiaDialogCommand() {
            super("showChooseZalreLiaDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(MainView mainView) {
            mainView.showChooseZalreLiaDialog();
        }
    }

    public final class ShowClinicsSubtitleCommand extends ViewCommand<MainView> {
        public final int subtitle;

        public ShowClinicsSubtitleCommand(int subtitle) {
            super("showClinicsSubtitle", AddToEndSingleStrategy.class);
            this.subtitle = subtitle;
        }

        @Override
        public final void apply(MainView mainView) {
            mainView.showClinicsSubtitle(this.subtitle);
        }
    }

    public final class ShowCurrentHealthcareCommand extends ViewCommand<MainView> {
        public final String healthcare;

        public ShowCurrentHealthcareCommand(String healthcare) {
            super("showCurrentHealthcare", AddToEndSingleStrategy.class);
            this.healthcare = healthcare;
        }

        @Override
        public final void apply(MainView mainView) {
            mainView.showCurrentHealthcare(this.healthcare);
        }
    }

    public final class ShowUserPrivilegeCommand extends ViewCommand<MainView> {
        public final String privilege;

        public ShowUserPrivilegeCommand(String privilege) {
            super("showUserPrivilege", AddToEndSingleStrategy.class);
            this.privilege = privilege;
        }

        @Override
        public final void apply(MainView mainView) {
            mainView.showUserPrivilege(this.privilege);
        }
    }

    @Override
    public final void showActionsSubtitle(int subtitle) {
        // beforeApply has to run first so the strategy can drop an older command with the same
        // name and queue this one even when no view is attached.
        ShowActionsSubtitleCommand showActionsSubtitleCommand = new ShowActionsSubtitleCommand(subtitle);
        this.viewCommands.beforeApply(showActionsSubtitleCommand);
        // With no view attached the method returns early and skips afterApply, and the command
        // stays queued for replay when a view attaches.
        if (hasNotView()) {
            return;
        }
        // The view method is called directly with the argument rather than through the command's
        // apply; the effect is the same.
        for (MainView mainView : this.views) {
            mainView.showActionsSubtitle(subtitle);
        }
        // afterApply lets the strategy adjust the queue after delivery; under AddToEndSingle the
        // command stays, so views that attach later still receive it.
        this.viewCommands.afterApply(showActionsSubtitleCommand);
    }

    @Override
    public final void showAppVersion(String version) {
        ShowAppVersionCommand showAppVersionCommand = new ShowAppVersionCommand(version);
        this.viewCommands.beforeApply(showAppVersionCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : this.views) {
            mainView.showAppVersion(version);
        }
        this.viewCommands.afterApply(showAppVersionCommand);
    }

    @Override
    public final void showBalance(float balance) {
        // The float is stored unchanged in the command, and only the latest balance is kept for
        // replay.
        ShowBalanceCommand showBalanceCommand = new ShowBalanceCommand(balance);
        this.viewCommands.beforeApply(showBalanceCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : this.views) {
            mainView.showBalance(balance);
        }
        this.viewCommands.afterApply(showBalanceCommand);
    }

    @Override
    public final void showChooseZalreLiaDialog() {
        // Under OneExecution, afterApply removes the command once it has been delivered. If no
        // view was attached it stays queued until the first view attaches.
        ShowChooseZalreLiaDialogCommand showChooseZalreLiaDialogCommand = new ShowChooseZalreLiaDialogCommand();
        this.viewCommands.beforeApply(showChooseZalreLiaDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : this.views) {
            mainView.showChooseZalreLiaDialog();
        }
        this.viewCommands.afterApply(showChooseZalreLiaDialogCommand);
    }

    @Override
    public final void showClinicsSubtitle(int subtitle) {
        ShowClinicsSubtitleCommand showClinicsSubtitleCommand = new ShowClinicsSubtitleCommand(subtitle);
        this.viewCommands.beforeApply(showClinicsSubtitleCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : this.views) {
            mainView.showClinicsSubtitle(subtitle);
        }
        this.viewCommands.afterApply(showClinicsSubtitleCommand);
    }

    @Override
    public final void showCurrentHealthcare(String healthcare) {
        // The string is stored in the command's healthcare field and passed unchanged to each view
        // as its title.
        ShowCurrentHealthcareCommand showCurrentHealthcareCommand = new ShowCurrentHealthcareCommand(healthcare);
        this.viewCommands.beforeApply(showCurrentHealthcareCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : this.views) {
            mainView.showCurrentHealthcare(healthcare);
        }
        this.viewCommands.afterApply(showCurrentHealthcareCommand);
    }

    @Override
    public final void showUserPrivilege(String privilege) {
        // Follows the same beforeApply, delivery, afterApply order as the other methods; repeated
        // calls keep only the latest privilege string for replay.
        ShowUserPrivilegeCommand showUserPrivilegeCommand = new ShowUserPrivilegeCommand(privilege);
        this.viewCommands.beforeApply(showUserPrivilegeCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : this.views) {
            mainView.showUserPrivilege(privilege);
        }
        this.viewCommands.afterApply(showUserPrivilegeCommand);
    }
}
