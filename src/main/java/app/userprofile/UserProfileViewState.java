/*
 * Moxy view state that sits between the presenter and the attached UserProfileView instances. Each
 * call is wrapped in a command, recorded in viewCommands under its strategy, and forwarded to
 * every attached view. When no view is attached, the command is still recorded, so it can later be
 * replayed through its apply method.
 */
package app.userprofile;

import family.model.ShortUserWithFullNameData;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class UserProfileViewState extends MvpViewState<UserProfileView> implements UserProfileView {

    public final class ShowFamilyDialogCommand extends ViewCommand {
        public ShowFamilyDialogCommand() {
            super("showFamilyDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((UserProfileView) mvpView).showFamilyDialog();
        }
    }

    public final class ShowUserCommand extends ViewCommand {
        /**
         * The arguments are stored so that apply can repeat the exact call on a view that attaches
         * later.
         */
        public final ShortUserWithFullNameData user;
        public final int startIndex;
        public final int endIndex;
        public final boolean isVisible;

        public ShowUserCommand(ShortUserWithFullNameData shortUserWithFullNameData, int startIndex, int endIndex, boolean isVisible) {
            super("showUser", AddToEndSingleStrategy.class);
            this.user = shortUserWithFullNameData;
            this.startIndex = startIndex;
            this.endIndex = endIndex;
            this.isVisible = isVisible;
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((UserProfileView) mvpView).showUser(this.user, this.startIndex, this.endIndex, this.isVisible);
        }
    }

    @Override // UserProfileView
    public final void showFamilyDialog() {
        ShowFamilyDialogCommand command = new ShowFamilyDialogCommand();
        // beforeApply runs before the attachment check, so the strategy records the command even
        // when no view can receive it now.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (UserProfileView userProfileView : this.views) {
            userProfileView.showFamilyDialog();
        }
        // afterApply comes after delivery. Under the one-execution strategy this is where the
        // dialog command is dropped, so a reattached view does not show the dialog again.
        this.viewCommands.afterApply(command);
    }

    @Override // UserProfileView
    public final void showUser(ShortUserWithFullNameData shortUserWithFullNameData, int startIndex, int endIndex, boolean isVisible) {
        ShowUserCommand command = new ShowUserCommand(shortUserWithFullNameData, startIndex, endIndex, isVisible);
        // Under AddToEndSingle, recording this command replaces any earlier showUser, so only the
        // newest user data is replayed.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (UserProfileView userProfileView : this.views) {
            userProfileView.showUser(shortUserWithFullNameData, startIndex, endIndex, isVisible);
        }
        this.viewCommands.afterApply(command);
    }
}
