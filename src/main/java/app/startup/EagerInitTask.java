/*
 * Wraps the container's eager-instance creation as a zero-argument function that returns Unit, so
 * EagerInstanceManager can pass it to ImageLoader.measure.
 */
package app.startup;

import app.util.result.Unit;

import runtime.LambdaBase;

import functions.Function0;

public final class EagerInitTask extends LambdaBase implements Function0 {
    public final AppContainer container;

    public EagerInitTask(AppContainer appContainer) {
        // The 0 passed to the base class is the function's arity, matching Function0.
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
