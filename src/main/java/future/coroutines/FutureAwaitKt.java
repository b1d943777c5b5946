/*
 * Bridges a future to a caller that passes its continuation. A future that is already done yields
 * its value at once, and an ExecutionException raised there is unwrapped so that its cause is
 * thrown. Otherwise a k_2 built from the continuation gets a completion listener on the future and
 * a handler that cancels the future, and its t() result is returned. Every throwable leaves
 * through rethrow unchanged.
 */
package future.coroutines;

import fd.l_2;

import gd.m_2;

import java.util.concurrent.ExecutionException;

import app.eventloop.k_2;

import v6.d0_2;

import app.util.result.j_2;

import w8.b_2;

import x5.o_2;

import coroutine.context.d_2;
import coroutine.context.f_2;

public final class FutureAwaitKt {
    public static final <T> Object awaitFuture(b_2<T> future, d_2<? super T> continuation) {
        try {
            try {
                if (false) {
                    throw (ExecutionException) null;
                }
                if (future.isDone()) {
                    return e.a_2.f(future);
                }
            } catch (ExecutionException exception) {
                // Surface the future's own failure instead of the wrapper
                Throwable cause = exception.getCause();
                f_2.j(cause);
                throw cause;
            }
            k_2 cancellable = new k_2<>(d0_2.j(continuation), 1);
            cancellable.v();
            future.a(new o_2(future, cancellable, 13), w8.a_2.INSTANCE);
            final class CancelFuture extends m_2 implements l_2 {
                @Override
                public final Object invoke(Object o) {
                    // When the handler registered through x runs, it cancels the awaited future
                    // and passes false.
                    future.cancel(false);
                    return j_2.a;
                }

                public CancelFuture() {
                    super(1);
                }
            }
            cancellable.x(new CancelFuture());
            return cancellable.t();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original throwable,
        // checked or not, is thrown without wrapping.
        throw (T) thrown;
    }
}
