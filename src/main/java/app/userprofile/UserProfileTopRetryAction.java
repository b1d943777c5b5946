package app.userprofile;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.common.views.usertop.UserProfileTopView;

import kotlin.Unit;

/**
 * Same reload as the refresh action, kept as its own callback for the retry path.
 */
public final class UserProfileTopRetryAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final UserProfileTopView topView;

    @Override
    public final Object invoke() {
        topView.getPresenter().refresh();
        return Unit.INSTANCE;
    }

    public UserProfileTopRetryAction(UserProfileTopView userProfileTopView) {
        super(0);
        this.topView = userProfileTopView;
    }
}
