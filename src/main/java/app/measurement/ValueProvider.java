/*
 * Implementers decide the value, and callers get it as Object and must cast it.
 */
package app.measurement;

/**
 * Hands out a value on request; the helper objects that implement it return their default
 * instance.
 */
public interface ValueProvider {
    Object getValue();
}
