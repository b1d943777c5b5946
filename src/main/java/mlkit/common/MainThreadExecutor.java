package mlkit.common;

import java.util.concurrent.Executor;

/**
 * Executor that posts tasks to the shared {@link MlHandler} thread.
 */
public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        // Each call goes through getInstance, which creates the handler thread on first use.
        MlHandler.getInstance().handler.post(command);
    }
}
