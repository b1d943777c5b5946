/*
 * Executor wrapper that settles the shared task when handing off a command throws a
 * RuntimeException. If the cancellation signal's a() is true, the helper's task source is reset;
 * otherwise the exception goes to the completer.
 */
package mlkit.common;

import java.util.concurrent.Executor;

/** Transparent cancelable executor. */
public final class CancellableExecutor implements Executor {

    public final Executor delegate;

    public final m7.p_2 controller;

    public final DelegatingHelper helper;

    public final m7.k_2 completer;

    public CancellableExecutor(
            Executor delegate,
            m7.p_2  controller,
            DelegatingHelper helper,
            m7.k_2  completer) {
        this.delegate = delegate;
        this.controller = controller;
        this.helper = helper;
        this.completer = completer;
    }

    @Override
    public void execute(Runnable command) {
        Executor executor = delegate;
        m7.p_2 cancellationSignal = controller;
        DelegatingHelper taskSource = helper;
        m7.k_2 completer = this.completer;
        try {
            executor.execute(command);
        } catch (RuntimeException e) {
            if (cancellationSignal.a()) {
                taskSource.resetTaskSource();
            } else {
                completer.a(e);
            }
            // Rethrowing lets the caller, such as SerialExecutor catching a rejection, move on to
            // its next queued task.
            throw e;
        }
    }
}
