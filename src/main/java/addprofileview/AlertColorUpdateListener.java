/*
 * An animator update listener that copies each animated value into the card number field's text
 * colour.
 */
package addprofileview;

import android.animation.ValueAnimator;

import ru.fenrania.jaldenia.ui.common.views.MainEditText;
import ru.fenrania.jaldenia.ui.screens.settings.belrolor.addprofile.AddProfileFragment;

/**
 * Applies each animated colour of the "card does not exist" fade to the card number text; does
 * nothing once the fragment has no view.
 */
public final class AlertColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AddProfileFragment fragment;
    public final ValueAnimator animator;

    public AlertColorUpdateListener(AddProfileFragment fragment, ValueAnimator animator) {
        this.fragment = fragment;
        this.animator = animator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        MainEditText cardNumberText = (MainEditText) fragment.findCachedView(ru.fenrania.fdocmob.R.id.add_profile_card_number_edit_text);
        // The value is read from the stored animator, not from the callback's argument. A value
        // that is not an Integer is ignored for that frame, so only a colour animator changes the
        // text.
        Object color = animator.getAnimatedValue();
        // Without the null check, a frame arriving after the view is gone would throw
        // NullPointerException.
        if (cardNumberText != null && color instanceof Integer) {
            cardNumberText.setTextColor((Integer) color);
        }
    }
}
