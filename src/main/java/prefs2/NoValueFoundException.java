/*
 * Thrown by LongPreference.getValue when neither a stored value nor a default exists.
 */
package prefs2;

public final class NoValueFoundException extends IllegalStateException {
    public NoValueFoundException() {
        super("Found no value of requested type by provided key");
    }
}
