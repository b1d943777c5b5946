/*
 * Moxy view state for the profile screen: each call is wrapped in a ViewCommand, handed to the
 * command queue, and then applied to every attached ProfileView. The strategy named in each
 * command's constructor decides what the queue keeps for views that attach later; user data is
 * replayed, and the dialogs are not repeated once shown.
 */
package app.settings.coroutines;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.fenrania.jaldenia.domain.models.UserData;

public final class ProfileViewState extends MvpViewState<ProfileView> implements ProfileView {

    @Override
    public final void showNewAvatarDialog() {
        ShowNewAvatarDialogCommand showNewAvatarDialogCommand = new ShowNewAvatarDialogCommand();
        // Queued before the view check so that, with no view attached, the dialog request waits in
        // the queue and runs when a view attaches.
        viewCommands.beforeApply(showNewAvatarDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (ProfileView view : views) {
            view.showNewAvatarDialog();
        }
        // afterApply lets the one-shot strategy remove the command once it has reached the views;
        // the early return skips this, keeping it queued.
        viewCommands.afterApply(showNewAvatarDialogCommand);
    }

    public final class BindUserDataCommand extends ViewCommand {
        public final UserData userData;

        public BindUserDataCommand(UserData userData) {
            // AddToEndSingleStrategy drops any earlier queued command tagged bindUserData, so a
            // newly attached view gets only the latest user data.
            super("bindUserData", AddToEndSingleStrategy.class);
            this.userData = userData;
        }

        @Override
        public final void apply(MvpView view) {
            ((ProfileView) view).bindUserData(this.userData);
        }
    }

    @Override
    public final void bindUserData(UserData userData) {
        BindUserDataCommand bindUserDataCommand = new BindUserDataCommand(userData);
        viewCommands.beforeApply(bindUserDataCommand);
        if (hasNotView()) {
            return;
        }
        for (ProfileView view : views) {
            view.bindUserData(userData);
        }
        viewCommands.afterApply(bindUserDataCommand);
    }

    public final class ShowNewAvatarDialogCommand extends ViewCommand {
        public ShowNewAvatarDialogCommand() {
            super("showNewAvatarDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((ProfileView) view).showNewAvatarDialog();
        }
    }

    public final class ShowConfirmRemoveAccountDialogCommand extends ViewCommand {
        public ShowConfirmRemoveAccountDialogCommand() {
            super("showConfirmRemoveAccountDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((ProfileView) view).showConfirmRemoveAccountDialog();
        }
    }

    @Override
    public final void showConfirmRemoveAccountDialog() {
        ShowConfirmRemoveAccountDialogCommand showConfirmRemoveAccountDialogCommand = new ShowConfirmRemoveAccountDialogCommand();
        viewCommands.beforeApply(showConfirmRemoveAccountDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (ProfileView view : views) {
            view.showConfirmRemoveAccountDialog();
        }
        viewCommands.afterApply(showConfirmRemoveAccountDialogCommand);
    }
}
