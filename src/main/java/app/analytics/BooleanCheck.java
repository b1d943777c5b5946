/*
 * Single-method interface for a boolean test taking no arguments.
 */
package app.analytics;

public interface BooleanCheck {
    public abstract boolean check();
}
