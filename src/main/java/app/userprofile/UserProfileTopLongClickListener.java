/*
 * Makes a long press on the profile top view ask its presenter to refresh. Returning true marks
 * the long press as consumed, so no ordinary click fires when the finger lifts.
 */
package app.userprofile;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.ui.common.views.usertop.UserProfileTopView;

public final class UserProfileTopLongClickListener implements View.OnLongClickListener {
    public final UserProfileTopView topView;

    public UserProfileTopLongClickListener(UserProfileTopView userProfileTopView) {
        topView = userProfileTopView;
    }

    @Override
    public final boolean onLongClick(View view) {
        UserProfileTopView topView = this.topView;
        Intrinsics.checkNotNullParameter(topView, "this$0");
        topView.getPresenter().refresh();
        return true;
    }
}
