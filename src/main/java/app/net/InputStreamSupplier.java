/*
 * Defers reading a connection's response body until the function is invoked. The IOException that
 * getInputStream can raise escapes unchanged, even though invoke declares no checked exceptions.
 */
package app.net;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import javax.net.ssl.HttpsURLConnection;

public final class InputStreamSupplier extends Lambda implements Function0 {
    public final HttpsURLConnection $this_apply;

    public InputStreamSupplier(HttpsURLConnection httpsURLConnection) {
        super(0);
        this.$this_apply = httpsURLConnection;
    }

    @Override
    public final Object invoke() {
        try {
            return this.$this_apply.getInputStream();
        } catch (Throwable undeclared$) {
            // rethrow$ never returns normally; the throw keyword here only satisfies the
            // compiler's flow analysis.
            throw rethrow$(undeclared$);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown as it is.
        throw (T) thrown;
    }
}
