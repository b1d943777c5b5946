/*
 * Keeps factories in a map keyed by a mapping string and refuses a key already present unless
 * overriding is allowed. register builds that key from a factory definition's type, qualifier and
 * scope and passes it to putFactory without override. Each registry gets a random UUID when
 * constructed, and equality and hash code depend only on that id, so two registries holding the
 * same factories are still unequal.
 */
package app.di.dsl;

import app.di.observers.FactoryObserver;
import app.di.options.AppHelpers;
import app.di3.FactoryProvider;
import app.di3.SingleInstanceProvider;
import app.util.collections.CollectionsUtils;
import app.util.internal.Reflection;
import coroutine.context.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

/**
 * Registry of factories keyed by their mapping string.
 * Two registries are equal only when they share the same random instance id.
 */
public final class FactoryRegistry {

    public final boolean debugMode;

    public final String instanceId;

    public HashSet<SingleInstanceProvider<?>> registeredKeys;

    public final HashMap<String, FactoryProvider<?>> factories;

    public final HashSet<FactoryObserver> observers;

    public final ArrayList entries;

    public FactoryRegistry() {
        this(false);
    }

    public FactoryRegistry(boolean debugMode) {
        this.debugMode = debugMode;

        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        this.instanceId = uuid;

        this.registeredKeys = new HashSet<SingleInstanceProvider<?>>();
        this.factories = new HashMap<String, FactoryProvider<?>>();
        this.observers = new HashSet<FactoryObserver>();
        this.entries = new ArrayList();
    }

    /**
     * With allowOverride true an existing entry is replaced without notice; with false, a key
     * already present is handed with the factory to CollectionsUtils.throwDuplicate and nothing is
     * stored.
     */
    public final void putFactory(String mapping, FactoryProvider<?> factory, boolean allowOverride) {
        Intrinsics.checkNotNullParameter(mapping, "mapping");
        Intrinsics.checkNotNullParameter(factory, "factory");
        if (!allowOverride && factories.containsKey(mapping)) {
            CollectionsUtils.throwDuplicate(factory, mapping);
            throw null;
        }
        factories.put(mapping, factory);
    }

    public final void register(FactoryProvider<?> factory) {
        // Two definitions that agree on type, qualifier and scope give the same key, so
        // registering the second one is rejected as a duplicate.
        String mapping = AppHelpers.makeQualifierKey(factory.definition.type, factory.definition.qualifier, factory.definition.scope);
        putFactory(mapping, factory, false);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(FactoryRegistry.class), Reflection.getOrCreateKotlinClass(other.getClass()))) return false;
        FactoryRegistry that = (FactoryRegistry) other;
        // Only the instance id is compared; factories, observers and the debug flag play no part
        // in equality.
        if (!Intrinsics.areEqual(instanceId, that.instanceId)) return false;
        return true;
    }

    public final int hashCode() {
        return instanceId.hashCode();
    }
}
