/*
 * Declares an empty final class that carries no fields or behavior.
 */
package app.codec;

public final class Label {
}
