/*
 * Single-method interface that supplies a primitive boolean on demand.
 */
package app.analytics;

public interface ValueSupplier {
    boolean get();
}
