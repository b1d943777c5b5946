/*
 * Builds a Koin module definition that registers the Application context as one singleton. invoke
 * creates a definition whose factory returns the stored context and wraps it in a single-instance
 * provider indexed under its primary type. It marks the provider eager when the module is created
 * at start. It then maps the same provider under Context and Application, so either type resolves
 * to the one instance.
 */
package app.di2;

import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Kind;
import android.app.Application;
import android.content.Context;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.qualifier.Qualifier;
import app.di.ScopeRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class AppModule extends Lambda implements Function1 {
    /**
     * Every lookup of Context or Application returns this object, via ApplicationFactory.
     */
    public final Context context;

    @Override
    public final Object invoke(Object registryObj) {
        Module registry = (Module) registryObj;
        Intrinsics.checkNotNullParameter(registry, "$this$module");
        // The factory returns the stored context cast to Application, so the context passed to the
        // constructor must be an Application.
        ApplicationFactory applicationFactory = new ApplicationFactory(context);
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        // Definitions in this module belong to Koin's root scope.
        Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // A single, and the null qualifier leaves the binding unqualified.
        BeanDefinition beanDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Application.class), null, applicationFactory, Kind.Singleton, CollectionsKt.emptyList());
        // createFactory also indexes the provider under the definition's primary type,
        // Application.
        InstanceFactory provider = ModuleExtKt.createFactory(beanDefinition, registry);
        // Only in a module created at start is the provider kept among the eager instances.
        if (registry.get_createdAtStart()) {
            ((HashSet) registry.getEagerInstances()).add(provider);
        }
        // The single Application instance is also bound as Context and Application.
        KClass[] kClasses = new KClass[2];
        KClass contextClass = Reflection.getOrCreateKotlinClass(Context.class);
        int i = 0;
        kClasses[0] = contextClass;
        kClasses[1] = Reflection.getOrCreateKotlinClass(Application.class);
        // The two classes are appended to any secondary types the definition already has. With
        // none, the list becomes [Context, Application].
        Collection existingTypes = beanDefinition.getSecondaryTypes();
        Intrinsics.checkNotNullParameter(existingTypes, "<this>");
        ArrayList list = new ArrayList<>(existingTypes.size() + 2);
        list.addAll(existingTypes);
        list.addAll(ArraysKt.asList(kClasses));
        beanDefinition.setSecondaryTypes(list);
        // Each class is saved under a key built from the class, the definition's qualifier (null)
        // and its scope qualifier. Every key points at the same provider.
        for (; i < 2; i++) {
            KClass kClass = kClasses[i];
            BeanDefinition definition = provider.getBeanDefinition();
            registry.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(kClass, definition.getQualifier(), definition.getScopeQualifier()), provider);
        }
        // Unit is the value Kotlin expects back from a module's builder lambda.
        return Unit.INSTANCE;
    }

    public AppModule(Context context) {
        // 1 is the lambda's arity: its one argument is the module.
        super(1);
        this.context = context;
    }
}
