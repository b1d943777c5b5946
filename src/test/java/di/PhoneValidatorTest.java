/*
 * Checks that PhoneValidator accepts a complete masked +7 number and rejects one that lacks its
 * last two digits or starts with another country code.
 */
package di;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PhoneValidatorTest {
    @Test
    public void acceptsACompleteMaskedRussianNumberOnly() {
        PhoneValidator validator = new PhoneValidator();
        assertTrue(validator.isValid("+7 (912) 345-67-89"));
        assertFalse(validator.isValid("+7 (912) 345-67"));
        assertFalse(validator.isValid("+8 (912) 345-67-89"));
    }
}
