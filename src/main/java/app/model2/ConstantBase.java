/*
 * Abstract holder base that exposes one static integer constant, set to zero in a static
 * initializer.
 */
package app.model2;

public abstract class ConstantBase extends BaseHolder implements HolderContract {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
