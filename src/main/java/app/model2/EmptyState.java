/*
 * Declares a final class with no state and no declared members.
 */
package app.model2;

public final class EmptyState {
}
