/*
 * Abstract base joining BaseHolder with RemoteService, with DEFAULT_CODE fixed at zero.
 */
package app.model2;

public abstract class StubBase extends BaseHolder implements RemoteService {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }
}
