/*
 * A no-argument callback that asks the profile top view's presenter to refresh, the same call the
 * long-press listener makes. It can be used wherever a Kotlin () -> Unit function is expected.
 */
package app.userprofile;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.common.views.usertop.UserProfileTopView;

import kotlin.Unit;

public final class UserProfileTopRefreshAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final UserProfileTopView topView;

    @Override
    public final Object invoke() {
        topView.getPresenter().refresh();
        return Unit.INSTANCE;
    }

    public UserProfileTopRefreshAction(UserProfileTopView userProfileTopView) {
        super(0);
        this.topView = userProfileTopView;
    }
}
