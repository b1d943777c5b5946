/*
 * Rejects strings shorter than 11 characters or containing non-digits. A longer string is judged
 * by its first nine and last two digits.
 */
package validation;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Checks the weighted sum of the first nine digits against the last two digits.
 */
public final class SnilsValidator implements Validator {

    public final Regex digitsPattern = new Regex("[0-9]+");

    @Override
    public boolean isValid(String value) {
        if (value.length() < 11) return false;
        if (!digitsPattern.matches(value)) return false;
        String prefix = StringsKt.take(value, 9);
        int number = Integer.parseInt(prefix);
        // Prefixes below this threshold are accepted without computing the checksum.
        if (number < 1001999) {
            return true;
        }
        int rsult = 0;
        int offset = 0;
        for (char it : prefix.toCharArray()) {
            offset++;
            int digit = Character.digit(it, 10);
            if (digit < 0) {
                throw new IllegalArgumentException("Char " + it + " is not a decimal digit");
            } else {
                // Weights run from 9 down to 1. For prefix 112233445 the sum is
                // 9+8+14+12+15+12+12+8+5 = 95, so 11223344595 is valid.
                rsult += digit * (9 - (offset - 1));
            }
        }
        // A sum of exactly 100 becomes 0. Sums of 101 or more are reduced mod 101, and a result of
        // 100 also becomes 0. Smaller sums are compared as they are.
        if (rsult != 100) {
            if (rsult >= 101) {
                rsult = (rsult % 101);
                if (rsult == 100) {
                    rsult = 0;
                }
            }
        } else {
            rsult = 0;
        }
        return rsult == Integer.parseInt(StringsKt.takeLast(value, 2));
    }
}
