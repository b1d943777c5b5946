/*
 * Provider that keeps no state: get passes the context straight to the inherited create, so
 * nothing is shared between calls.
 */
package app.di3;

import instance.InstanceContext;

import ui.callbacks.BeanDefinition;

public final class UnscopedProvider<T> extends InstanceProvider<T> {
    public UnscopedProvider(BeanDefinition<T> definition) {
        super(definition);
    }

    // Every call builds a fresh instance.
    @Override
    public final T get(InstanceContext context) {
        return create(context);
    }
}
