package app.di2;

import org.koin.core.definition.BeanDefinition;
import app.di.dsl.FactoryRegistry;
import app.di3.SingleInstanceProvider;

/**
 * Wraps a bean definition in a single-instance provider and registers it, so every lookup of the
 * definition shares one instance.
 */
public final class ModuleExtKt {
    public static SingleInstanceProvider createFactory(BeanDefinition beanDefinition, FactoryRegistry registry) {
        SingleInstanceProvider provider = new SingleInstanceProvider(beanDefinition);
        // Registration happens before returning so callers can add secondary bindings to an
        // already registered provider.
        registry.register(provider);
        return provider;
    }
}
