/*
 * Long-press handler for the user profile top card that asks the card's presenter to refresh while
 * the card is enabled.
 */
package profile;

import android.view.View;

import ru.fenrania.jaldenia.ui.common.views.usertopcard.UserProfileTopCardView;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileCardLongClickListener implements View.OnLongClickListener {
    public final UserProfileTopCardView card;

    @Override
    public final boolean onLongClick(View view) {
        UserProfileTopCardView cardView = this.card;
        Intrinsics.checkNotNullParameter(cardView, "this$0");
        if (cardView.isEnabled()) {
            cardView.getPresenter().refresh();
        }
        // Returning true marks the long click as consumed on both paths, even when a disabled card
        // skips the refresh.
        return true;
    }
    
    public ProfileCardLongClickListener(UserProfileTopCardView userProfileTopCardView) {
        this.card = userProfileTopCardView;
    }
}
