/*
 * Runs under Robolectric with a plain Application and checks that EmailValidator accepts a
 * plus-tagged address and a Cyrillic one, but rejects a domain without a dot and an address
 * preceded by other text.
 */
package validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EmailValidatorTest {
    @Test
    public void acceptsWholeAddressesOnly() {
        Validator validator = new EmailValidator();
        assertTrue(validator.isValid("patient.name+1@clinic.example"));
        assertTrue(validator.isValid("пациент@клиника.рф"));
        assertFalse(validator.isValid("patient@clinic"));
        assertFalse(validator.isValid("see patient@clinic.example"));
    }
}
