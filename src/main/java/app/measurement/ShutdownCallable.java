/*
 * When called, makes sure the owner's service is initialized, passes its worker to
 * Components.checkInitialized, checks it is on the worker thread, and then calls
 * AppComponent.validateState.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class ShutdownCallable implements Callable {
    public final ServiceHandler owner;

    @Override
    public final Object call() {
        owner.service.ensureInitialized();
        WorkerThread worker = owner.service.worker;
        Components.checkInitialized(worker);
        worker.checkOnWorkerThread();
        AppComponent.validateState();
        throw null;
    }

    public ShutdownCallable(ServiceHandler owner, RequestData request, String name) {
        this.owner = owner;
    }
}
