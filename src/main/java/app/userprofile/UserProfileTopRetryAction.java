/*
 * Wraps the presenter's openProfileSelection as a no-argument Kotlin function. The presenter is
 * fetched from the view on each invoke rather than at construction, so the call reaches whatever
 * presenter the view has at that moment.
 */
package app.userprofile;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.common.views.usertop.UserProfileTopView;

import kotlin.Unit;

/**
 * The profile button's action: it opens the family profile selection.
 */
public final class UserProfileTopRetryAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final UserProfileTopView topView;

    @Override
    public final Object invoke() {
        topView.getPresenter().openProfileSelection();
        return Unit.INSTANCE;
    }

    public UserProfileTopRetryAction(UserProfileTopView userProfileTopView) {
        super(0);
        this.topView = userProfileTopView;
    }
}
