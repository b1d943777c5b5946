package ge;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;

/**
 * The one member of this R8-merged class that the tree calls (app.ui.BulletFormatter, after the
 * line break between two bullets): the break just appended gets a text size of {@code dp}, so the
 * gap between the bullet lines is small.
 */
public final class t_2 {
    private t_2() {
    }

    public static void j(SpannableStringBuilder builder, int dp) {
        builder.setSpan(new AbsoluteSizeSpan(dp, true), builder.length() - 1, builder.length(), 17);
    }
}
