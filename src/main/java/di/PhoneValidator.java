/*
 * Validates a phone number by its digits only, whatever separators surround them.
 */
package di;

import validation.Validator;

/**
 * A Russian mobile number as the phone mask "+7 (000) 000-00-00" shows it: the country code 7 and
 * ten more digits; spaces, brackets, dashes and the plus are ignored.
 */
public final class PhoneValidator implements Validator {

    @Override
    public boolean isValid(String value) {
        String digits = value.replaceAll("\\D", "");
        // The mask "+7 (000) 000-00-00" leaves 70000000000: eleven digits led by 7, so it passes.
        return digits.length() == 11 && digits.charAt(0) == '7';
    }
}
