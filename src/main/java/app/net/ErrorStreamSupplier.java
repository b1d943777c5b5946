/*
 * Wraps a connection's getErrorStream call as a no-argument function, so the error body is fetched
 * only when the function is invoked.
 */
package app.net;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import javax.net.ssl.HttpsURLConnection;

public final class ErrorStreamSupplier extends Lambda implements Function0 {
    public final HttpsURLConnection $this_apply;

    public ErrorStreamSupplier(HttpsURLConnection httpsURLConnection) {
        super(0);
        this.$this_apply = httpsURLConnection;
    }

    @Override
    public final Object invoke() {
        // getErrorStream returns null when the server sent no error body, and the caller receives
        // that null.
        return this.$this_apply.getErrorStream();
    }
}
