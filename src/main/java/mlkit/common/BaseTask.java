/*
 * Runs callables one after another on a per-instance serial queue, sharing a pending count and a
 * cancellation flag with subclasses. When the cancellation token's a() is already true, a fresh
 * result object is returned and nothing is queued. Otherwise the work is handed off through a
 * CancellableExecutor, so a failed hand-off still settles the returned result.
 */
package mlkit.common;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Base task for foundation task implementation. */
public abstract class BaseTask {

    public final AtomicInteger pendingCount = new AtomicInteger(0);

    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public final SerialExecutor queue = new SerialExecutor();

    public final <T> m7.j_2<T> submitTask(
            Executor executor,
            Callable<T> callable,
            m7.p_2 cancellationToken) {
        b6.q_2.k(pendingCount.get() > 0);
        if (cancellationToken.a()) {
            m7.v_2<T> tTaskSource = new m7.v_2();
            tTaskSource.u();
            return tTaskSource;
        }

        // Type 12 makes the helper hold a new m7.p_2, which the completer is built from and which
        // resetTaskSource later reads.
        DelegatingHelper helper = new DelegatingHelper(12);
        m7.k_2 completer = new m7.k_2((m7.p_2)helper.delegate);

        CancellableExecutor cancellableExecutor =
                new CancellableExecutor(executor, cancellationToken, helper, completer);
        queue.execute(cancellableExecutor, new qa.r_2(this, cancellationToken, helper, callable, completer));

        return completer.a;
    }
}
