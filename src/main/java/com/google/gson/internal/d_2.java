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
        return user.firstName + " " + user.lastName;
    }
}
