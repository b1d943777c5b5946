/*
 * Implements Validator with a single length check against MIN_LENGTH.
 */
package validators;

import validation.Validator;

/**
 * Accepts a password of at least six characters, the shortest the backend takes; whether it also
 * meets the backend's other requirements is left to the backend, which answers
 * PASSWORD_DOES_NOT_MEET_REQUIREMENTS otherwise.
 */
public final class PasswordValidator implements Validator {

    public static final int MIN_LENGTH = 6;

    @Override
    public boolean isValid(String value) {
        // length() counts UTF-16 units, so "abc123" (6) passes, "abc12" (5) fails, and a null
        // value throws NullPointerException.
        return value.length() >= MIN_LENGTH;
    }
}
