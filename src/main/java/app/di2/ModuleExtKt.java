/*
 * Wraps a definition in a SingleInstanceFactory and indexes it in the module under its primary
 * type. It returns the provider so the caller can add mappings for further types.
 */
package app.di2;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

public final class ModuleExtKt {
    public static SingleInstanceFactory createFactory(BeanDefinition beanDefinition, Module registry) {
        SingleInstanceFactory provider = new SingleInstanceFactory(beanDefinition);
        registry.indexPrimaryType(provider);
        return provider;
    }
}
