/*
 * Owns a new AppContainer and creates its eager instances on request. At debug log level, the work
 * runs in an EagerInitTask timed by ImageLoader.measure, and the second element of its result is
 * logged as the elapsed time. At any other level the registry is called directly, with no timing.
 */
package app.startup;

import app.logging2.LogLevel;

import runtime.ImageLoader;

public final class EagerInstanceManager {
    public final AppContainer container;
    /**
     * Starts true; ListTask reads it when invoked and passes it on to loadModules.
     */
    public boolean eagerEnabled;

    public EagerInstanceManager() {
        AppContainer appContainer = new AppContainer();
        this.container = appContainer;
        this.eagerEnabled = true;
    }

    public final void createEagerInstances() {
        AppContainer appContainer = container;

        appContainer.logger.info("create eager instances ...");

        if(appContainer.logger.isAt(LogLevel.DEBUG)) {
            EagerInitTask eagerInitTask = new EagerInitTask(appContainer);
            double elapsed = ((Number) ImageLoader.measure(eagerInitTask).second).doubleValue();

            appContainer.logger.debug("eager instances created in " + elapsed + " ms");
        } else {
            appContainer.instanceRegistry.createEagerInstances();
        }
    }

}
