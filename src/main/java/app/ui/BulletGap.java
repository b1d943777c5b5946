/*
 * Shrinks only the last character of the builder, so the builder must not be empty. On an empty
 * builder the span would start at -1, and setSpan throws.
 */
package app.ui;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;

/**
 * Used by BulletFormatter after the line break between two bullets: the break just appended gets
 * a text size of {@code dp}, so the gap between the bullet lines is small.
 */
public final class BulletGap {
    private BulletGap() {
    }

    public static void sizeLastBreak(SpannableStringBuilder builder, int dp) {
        builder.setSpan(new AbsoluteSizeSpan(dp, true), builder.length() - 1, builder.length(), 17);
    }
}
