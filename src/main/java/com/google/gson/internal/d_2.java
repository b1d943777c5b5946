/*
 * Static helpers for user views: one joins a user's names into one display text, the other starts
 * a progress bar animation.
 */
package com.google.gson.internal;

import family.model.ShortUserWithFullNameData;

/**
 * Text helpers of the user views (not a Gson class).
 */
public final class d_2 {
    /**
     * The user's full name, first name and last name joined by one space (the avatar placeholders
     * take their letters from it).
     */
    public static String f(ShortUserWithFullNameData user) {
        // A null name is written as "null" by the string concatenation.
        return user.firstName + " " + user.lastName;
    }

    /**
     * Written from its caller (the questionnaire's progress segments): animates the bar's progress
     * from one value to the other.
     */
    public static void b(android.widget.ProgressBar bar, int from, int to) {
        // The animator drives the bar's setProgress through the property name "progress".
        android.animation.ObjectAnimator.ofInt(bar, "progress", from, to).start();
    }
}
