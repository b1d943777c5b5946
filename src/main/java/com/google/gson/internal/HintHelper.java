/*
 * Static helpers for the profile edit form: the hint delegates to RequiredHint.format, and the
 * value mapper keeps the formatter from being called without a value.
 */
package com.google.gson.internal;

import kotlin.jvm.functions.Function1;

/**
 * Form field helpers of the profile edit screen: the required-field hint, and a nullable value
 * shown through a formatter.
 */
public final class HintHelper {
    private HintHelper() {
    }

    /** The same hint as {@link RequiredHint#format}: the label and an asterisk in the given color. */
    public static CharSequence createTintedHint(CharSequence label, int color) {
        return RequiredHint.format(label, color);
    }

    /** The formatted value, or an empty text while there is none (null or empty). */
    public static String mapNullable(String value, Function1<? super String, String> formatter) {
        // Both null and "" give "" without calling the formatter; " " is passed to it as is.
        return value == null || value.isEmpty() ? "" : formatter.invoke(value);
    }
}
