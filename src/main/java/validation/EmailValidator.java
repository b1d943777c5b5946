/*
 * Email check that requires the whole string to match one pattern. Latin and Cyrillic letters are
 * accepted in both the local part and the domain.
 */
package validation;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EmailValidator implements Validator {

    public final Pattern emailPattern = Pattern.compile(
            "[a-zA-Z0-9А-Яа-яЁё\\+\\.\\_\\%\\-\\+]{1,256}"
                + "\\@"
                + "[a-zA-Z0-9А-Яа-яЁё]" +
                "[a-zA-Z0-9А-Яа-яЁё\\-]{0,64}"
                + "(\\."
                + "[a-zA-Z0-9А-Яа-яЁё]" +
                "[a-zA-Z0-9А-Яа-яЁё\\-]{0,25}"
                + ")+"
    );

    @Override
    public boolean isValid(String value) {
        Pattern pattern = emailPattern;
        Matcher guestEmailMatcher = pattern.matcher(value);
        return guestEmailMatcher.matches();
    }
}
