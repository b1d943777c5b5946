/*
 * Single-method interface for an action with no arguments or result.
 */
package app.analytics;

public interface Runnable2 {
    public abstract void run();
}
