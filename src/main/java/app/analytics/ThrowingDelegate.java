/*
 * ResultSource in which every method throws a NullPointerException instead of returning.
 */
package app.analytics;

public final class ThrowingDelegate implements ResultSource {
    @Override
    public final Result takeResult() {
        throw null;
    }

    @Override
    public final boolean hasNext() {
        throw null;
    }

    @Override
    public final int count() {
        throw null;
    }
}
