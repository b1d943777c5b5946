/*
 * Defers loading a list of modules into the manager's container until invoked, then returns Unit.
 * The manager's eagerEnabled flag is read at invoke time, not at construction, so a change made in
 * between is what loadModules receives.
 */
package app.startup;

import di.Module;

import app.util.result.Unit;

import runtime.LambdaBase;

import java.util.List;

import functions.Function0;

public final class ListTask extends LambdaBase implements Function0 {
    public final EagerInstanceManager manager;
    public final List<Module> entries;

    public ListTask(EagerInstanceManager eagerInstanceManager, List<Module> list) {
        super(0);
        this.manager = eagerInstanceManager;
        this.entries = list;
    }

    @Override
    public final Object invoke() {
        EagerInstanceManager eagerInstanceManager = this.manager;
        List<Module> listEntries = entries;

        eagerInstanceManager.container.loadModules(listEntries, eagerInstanceManager.eagerEnabled);
        return Unit.INSTANCE;
    }
}
