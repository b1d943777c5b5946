/*
 * An empty final class that adds nothing beyond its own type.
 */
package app.model2;

public final class UnusedMarkerD {
}
