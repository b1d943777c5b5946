/*
 * Thread factory with two modes chosen by the constructor. Mode 0 takes threads from
 * Executors.defaultThreadFactory and gives each one a fixed name; mode 1 wraps every runnable in a
 * RunnableWrapper before handing it to the supplied factory.
 */
package app.analytics;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final int mode;

    public NamedThreadFactory() {
        this.mode = 0;
        this.delegate = Executors.defaultThreadFactory();
    }

    public NamedThreadFactory(ThreadFactory threadFactory) {
        this.mode = 1;
        this.delegate = threadFactory;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0: {
                Thread newThread = this.delegate.newThread(runnable);
                newThread.setName("ScionFrontendApi");
                return newThread;
            }
            // Any mode other than 0 takes this path and keeps the delegate's own thread naming.
            default:
                return this.delegate.newThread(new concurrent.RunnableWrapper(runnable));
        }
    }
}
