/*
 * Three constants naming integer encodings: DEFAULT, SIGNED and FIXED.
 */
package app.model2;

public enum IntEncoding
{
	
	DEFAULT,

	SIGNED,

	FIXED;
	
	private IntEncoding() {
	}
}
