/*
 * Abstract record base with a zero DEFAULT_VALUE constant.
 */
package app.analytics;

public abstract class AbstractBaseRecord extends BaseRecord implements PrescriptionsEventsDaoImpl {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected AbstractBaseRecord() {
        // The parent always receives null from this constructor.
        super(null);
    }
}
