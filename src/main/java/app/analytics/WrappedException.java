/*
 * Checked exception that only carries another throwable as its cause.
 */
package app.analytics;

public final class WrappedException extends Exception {
    public WrappedException(final Throwable throwable) {
        super(throwable);
    }
}
