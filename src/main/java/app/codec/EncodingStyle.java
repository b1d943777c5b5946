/*
 * Lists three encoding styles; the encoder static blocks select DEFAULT.
 */
package app.codec;

public enum EncodingStyle {

    DEFAULT,

    SIGNED,

    FIXED;
}
