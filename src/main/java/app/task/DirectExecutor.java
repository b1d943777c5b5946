/*
 * Executor that runs each command at once on the calling thread, so exceptions reach the caller.
 */
package app.task;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {

    @Override
    public final void execute(Runnable command) {
        command.run();
    }

    public static final DirectExecutor INSTANCE = new DirectExecutor();
}
