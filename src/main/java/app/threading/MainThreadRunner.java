/*
 * A lazily created singleton that sends work either to the main thread or to a background
 * executor, both reached through one ThreadHolder held in delegate. getInstance uses
 * double-checked locking on the volatile instance field. i creates the delegate's main-looper
 * handler under the holder's lock before posting to it. backgroundExecutor forwards each runnable
 * to the delegate's executor through the singleton.
 */
package app.threading;

import android.os.Looper;

import com.google.gson.internal.v_2;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class MainThreadRunner extends v_2 {

    /**
     * Volatile so that a thread taking the unlocked fast path in getInstance sees a fully
     * constructed object.
     */
    public static volatile MainThreadRunner instance;

    public ThreadHolder delegate = new ThreadHolder();

    public ThreadHolder defaultExecutor;

    public static MainThreadRunner getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadRunner.class) {
            // Checked again under the class lock so that two threads that both saw null create
            // only one instance.
            if (instance == null) {
                instance = new MainThreadRunner();
            }
        }
        return instance;
    }

    public MainThreadRunner() {
        // defaultExecutor starts as the very same ThreadHolder object as delegate, not a separate
        // one.
        this.defaultExecutor = this.delegate;
    }

    public final boolean h() {
        Objects.requireNonNull(this.delegate);
        // True only when called on the thread that runs the main looper.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    // Creates the main-thread handler of the delegate on first use, then posts to it.
    public final void i(Runnable runnable) {
        ThreadHolder holder = this.delegate;
        if (holder.mainHandler == null) {
            synchronized (holder.lock) {
                // The second check under holder.lock keeps two racing callers from each creating a
                // handler.
                if (holder.mainHandler == null) {
                    holder.mainHandler = ThreadHolder.createAsync(Looper.getMainLooper());
                }
            }
        }
        holder.mainHandler.post(runnable);
    }

    public static final Executor backgroundExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            // The singleton and its delegate are looked up on every execute, so a delegate
            // replaced later is used by later calls.
            getInstance().delegate.executor.execute(runnable);
        }
    };
}
