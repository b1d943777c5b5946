/*
 * A NullPointerException subtype with an optional message and no added behaviour.
 */
package app.util.result;

public final class NullValueException extends NullPointerException {
	public NullValueException() {
		;
	}

	public NullValueException(String str) {
		super(str);
	}
}
