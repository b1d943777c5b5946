/*
 * Contract for string checks: isValid returns true when the value satisfies the implementing rule.
 */
package validation;

public interface Validator {

    boolean isValid(String value);

}
