package app.task;

/**
 * Bridges a finished task into the given source, mapping each outcome to a different call on that
 * source.
 */
public final class TaskCompletionListener<TResult> implements com.google.android.gms.tasks.OnCompleteListener {

    public TaskCompletionListener(kotlinx.coroutines.CancellableContinuation<Object> source) {
        this.source = source;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        // The error is checked first, so a task carrying an exception is reported as a failure
        // even if the other checks would pass.
        Exception error = task.getException();
        if (error == null) {
            // With no error, this branch passes null to o instead of reading a result from the
            // task.
            if (task.isCanceled()) {
                source.cancel(null);
            } else {
                source.resumeWith(task.getResult());
            }
        } else {
            // The exception is wrapped by ResultKt.createFailure before being handed to the same method that
            // takes normal results.
            source.resumeWith(kotlin.ResultKt.createFailure(error));
        }
    }

    public final kotlinx.coroutines.CancellableContinuation<Object> source;
}
