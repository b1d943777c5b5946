package validation;

import nd.RegexPattern;

/**
 * Accepts only Cyrillic letters, hyphens, em dashes and spaces.
 */
public final class CyrillicValidator implements Validator {

    public final RegexPattern pattern = new RegexPattern("[^А-Яа-яЁё\\-— ]");

    @Override
    public boolean isValid(String value) {
        // The pattern matches any disallowed character, so finding one rejects the value; an empty
        // string has none and passes.
        return !(pattern.nativePattern.matcher(value).find());
    }
}
