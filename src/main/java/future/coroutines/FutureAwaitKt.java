package future.coroutines;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.concurrent.ExecutionException;

import app.eventloop.k_2;


import kotlin.Unit;

import w8.b_2;

import x5.o_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class FutureAwaitKt {
    /**
     * Returns the result at once if the future is already done. Otherwise it suspends until the
     * future completes, and cancelling the coroutine cancels the future.
     */
    public static final <T> Object awaitFuture(b_2<T> future, Continuation<? super T> continuation) {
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
                Intrinsics.checkNotNull(cause);
                throw cause;
            }
            k_2 cancellable = new k_2<>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
            cancellable.v();
            // The completion listener resumes the suspended caller; it runs on w8.a_2.INSTANCE.
            future.a(new o_2(future, cancellable, 13), w8.a_2.INSTANCE);
            final class CancelFuture extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object o) {
                    // false means a task that is already running is not interrupted.
                    future.cancel(false);
                    return Unit.INSTANCE;
                }

                public CancelFuture() {
                    super(1);
                }
            }
            cancellable.x(new CancelFuture());
            return cancellable.t();
        } catch (Throwable thrown) {
            // Every throwable, including checked causes, reaches the caller unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
