/*
 * Turns a list of strings into styled text with one bullet per line.
 */
package app.ui;

import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.BulletSpan;

import java.util.List;

public final class BulletFormatter {
    /**
     * A one-item list is returned as that plain string with no bullet, and an empty list yields an
     * empty SpannedString. Otherwise each item gets its own BulletSpan and newlines go only
     * between items, so ["a","b","c"] becomes "a\nb\nc" with spans over "a", "b" and "c".
     */
    public static final CharSequence buildBulletList(List<String> list, int color, int gapWidth, int bulletRadius) {
        if (list.size() == 1) {
            return (CharSequence) kotlin.collections.CollectionsKt.first(list);
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int i4 = 0;
        for (Object next : list) {
            int i5 = i4 + 1;
            // The counter goes negative only after int overflow, and in that case
            // throwIndexOverflow throws.
            if (i4 >= 0) {
                String str = (String) next;
                // The constructor that takes a radius exists from API 28; older versions use the
                // two-argument BulletSpan, and bulletRadius is ignored there.
                if (Build.VERSION.SDK_INT >= 28) {
                    BulletSpan bulletSpan = new BulletSpan(gapWidth, color, bulletRadius);
                    int length = spannableStringBuilder.length();
                    spannableStringBuilder.append(str);
                    // The span starts at the length measured before the append, so it covers
                    // exactly this item and not the newline added after it.
                    spannableStringBuilder.setSpan(bulletSpan, length, spannableStringBuilder.length(), 17);
                    // Comparing with the last index keeps a trailing newline off the final item.
                    if (i4 < kotlin.collections.CollectionsKt.getLastIndex(list)) {
                        spannableStringBuilder.append("\n");
                        BulletGap.sizeLastBreak(spannableStringBuilder, 8);
                    }
                    i4 = i5;
                } else {
                    BulletSpan bulletSpan2 = new BulletSpan(gapWidth, color);
                    int length2 = spannableStringBuilder.length();
                    spannableStringBuilder.append(str);
                    spannableStringBuilder.setSpan(bulletSpan2, length2, spannableStringBuilder.length(), 17);
                    int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(list);
                    if (i4 < lastIndex) {
                        spannableStringBuilder.append("\n");
                        BulletGap.sizeLastBreak(spannableStringBuilder, 8);
                    }
                    i4 = i5;
                }
            } else {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                // Unreachable, because throwIndexOverflow always throws.
                throw null;
            }
        }
        // Wrapping the builder in a SpannedString gives an immutable copy of the text and its
        // spans.
        return new SpannedString(spannableStringBuilder);
    }
}
