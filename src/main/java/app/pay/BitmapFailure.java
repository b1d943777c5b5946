/*
 * Failure callback for bitmap loading. Invoking its shared instance always throws an IOException,
 * which passes through rethrow$ so invoke need not declare it.
 */
package app.pay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.io.IOException;

public final class BitmapFailure extends Lambda implements Function0 {
    public static final BitmapFailure INSTANCE = new BitmapFailure();

    public BitmapFailure() {
        super(0);
    }

    @Override
    public final Object invoke() {
        try {
            // The exception is thrown and caught locally only so that the checked exception can be
            // routed through rethrow$.
            throw new IOException("Couldn't load bitmap");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
