package app.startup;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Deferred task that runs the container's eager-instance creation, so a timer can wrap the call;
 * it always returns Unit.
 */
public final class EagerInitTask extends Lambda implements Function0 {
    public final AppContainer container;

    public EagerInitTask(AppContainer appContainer) {
        super(0);
        this.container = appContainer;
    }

    @Override
    public final Object invoke() {
        AppContainer appContainer = this.container;
        appContainer.instanceRegistry.createEagerInstances();
        return Unit.INSTANCE;
    }
}
