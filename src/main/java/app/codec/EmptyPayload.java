/*
 * Final class with no state and no methods of its own.
 */
package app.codec;

public final class EmptyPayload {
}
