package validation;

import kotlin.text.StringsKt;

/**
 * Mode 0 accepts any non-empty value; any other mode accepts only values
 * that convert to a positive int.
 */
public final class PositiveIntValidator implements Validator {

    public final int mode;

    @Override
    public boolean isValid(String value) {
        // Mode 0 checks only that the value is non-empty; every other mode also requires a
        // positive integer.
        switch (mode) {
            case 0:
                return value.length() > 0;
            default:
                // Guarding on empty first means an empty value is rejected before any conversion
                // is attempted.
                if (value.isEmpty()) {
                    return false;
                }
                Integer number = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) value).toString());
                // A value that fails to convert gives null, so zero, negatives and non-numbers all
                // return false.
                return number != null && number.intValue() > 0;
        }
    }

    public PositiveIntValidator(int mode) {
        this.mode = mode;
    }
}
