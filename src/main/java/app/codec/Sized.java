/*
 * Declares a single method, getSize, that reports a size as an int.
 */
package app.codec;

public interface Sized {
    int getSize();
}
