/*
 * Suspends a coroutine until a Play services Task finishes, returning its result or throwing its
 * failure. As a ValueProvider it also reports whether FeatureFlags is enabled.
 */
package app.measurement;

import java.util.concurrent.CancellationException;

import app.analytics.FeatureFlags;
import app.task.ImmediateExecutor;
import app.task.TaskCompletionListener;
import com.google.android.gms.tasks.Task;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class TaskAwaiter implements ValueProvider {

    public static final TaskAwaiter INSTANCE = new TaskAwaiter();

    @Override
    public Object getValue() {
        FlagSource source = FlagDefaults.source;

        return FeatureFlags.INSTANCE.get().enabled();
    }

    public static final <T> Object awaitTask(Task<T> task, Continuation<? super T> continuation) {
        Object result;
        // A finished task is answered without suspending: a stored exception is thrown first, then
        // cancellation becomes a CancellationException, and otherwise the result is returned.
        if (task.isComplete()) {
            Exception exception = task.getException();
            if (exception != null) {
                throw rethrow(exception);
            } else if (!task.isCanceled()) {
                result = task.getResult();
            } else {
                throw new CancellationException("Task " + task + " was cancelled normally.");
            }
        } else {
            // For a pending task, the listener runs on ImmediateExecutor and resumes this
            // cancellable continuation; getResult returns either the suspension marker or a value
            // already delivered.
            CancellableContinuationImpl<T> cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
            cancellable.initCancellability();


            task.addOnCompleteListener(ImmediateExecutor.INSTANCE, new TaskCompletionListener<>(cancellable));
            result = cancellable.getResult();
        }

        return result;
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
