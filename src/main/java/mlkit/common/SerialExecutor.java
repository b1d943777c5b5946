/*
 * Runs tasks one at a time, even when they go to different executors. The first caller sets the
 * running flag and starts its task, and later callers are queued with their executor. runNext
 * takes the next pair, or clears the flag when the queue is empty; it is the only place the flag
 * is cleared.
 */
package mlkit.common;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialExecutor {

    public final Object lock = new Object();

    public final ArrayDeque<qa.v_2> pending = new ArrayDeque<>();

    public final AtomicReference lastError = new AtomicReference<>();

    public boolean running;

    public void execute(Executor executor, Runnable task) {
        // Only the check-and-set is locked; the executor is called outside the lock, so queued
        // work never runs while holding it.
        synchronized (lock) {
            if (running) {
                pending.add(new qa.v_2(executor, task));
                return;
            }
            running = true;
        }
        Runnable nextTask = new x5.o_2(this, task, 11);
        try {
            executor.execute(nextTask);
        } catch (RejectedExecutionException e) {
            // A rejected hand-off skips this task and advances to the next pending one, so the
            // flag cannot stay set with nothing running.
            runNext();
        }
    }

    public void runNext() {
        qa.v_2 runnable;
        synchronized (lock) {
            if (pending.isEmpty()) {
                running = false;
                return;
            }
            runnable = pending.remove();
        }
        executeTask(runnable.a, runnable.b);
    }

    public void executeTask(Executor executor,  Runnable task) {
        Runnable nextTask = new x5.o_2(this, task, 11);
        try {
            executor.execute(nextTask);
        } catch (RejectedExecutionException e) {
            runNext();
        }
    }
}
