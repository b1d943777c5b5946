/*
 * Builds a required field's hint as a SpannableStringBuilder, so the asterisk alone can carry a
 * color span.
 */
package com.google.gson.internal;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * The hint of a required form field: the label followed by an asterisk drawn in the given color.
 */
public final class RequiredHint {
    private RequiredHint() {
    }

    public static CharSequence format(CharSequence label, int color) {
        SpannableStringBuilder hint = new SpannableStringBuilder(label).append(" ");
        // Start is taken after the space, so for "Name" the span covers only index 5 to 6.
        int start = hint.length();
        hint.append("*");
        hint.setSpan(new ForegroundColorSpan(color), start, hint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return hint;
    }
}
