package mlkit.common;

import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Callable;

/**
 * Runs tasks posted to a shared "MLHandler" thread.
 */
public final class MlHandler {

  public static final Object lock = new Object();

  public static MlHandler instance;

  public final v6.a_2 handler;

  public <ResultT> m7.j_2<ResultT> runOnBackground(final Callable<ResultT> callable) {
    m7.k_2<ResultT> completer = new m7.k_2();

    // Wraps the callable so that its result or exception completes the returned task.
    Runnable runnable = new x5.o_2(callable, completer, 10);

    // Runs on the shared MLHandler thread, despite the name MainThreadExecutor.
    MainThreadExecutor.INSTANCE.execute(runnable);
    return completer.a;
  }

  /**
   * Returns the singleton instance of {@link MlHandler}, starting its HandlerThread on first use.
   */
  public static MlHandler getInstance() {
    synchronized (lock) {
      if (null == instance) {
        HandlerThread handlerThread =
            new HandlerThread("MLHandler", 9);
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        instance = new MlHandler(looper);
      }

      return instance;
    }
  }

  public MlHandler(Looper looper) {
    handler = new v6.a_2(looper);
  }
}
