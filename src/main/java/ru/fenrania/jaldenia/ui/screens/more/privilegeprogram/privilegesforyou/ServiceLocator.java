/*
 * Function that resolves a PrivilegesInteractor through Koin for the given component, with no
 * qualifier and no parameters. A KoinScopeComponent is resolved from its own scope. Any other
 * component is resolved from the root scope of its Koin instance's scope registry. The presenter
 * passes itself in and keeps the result behind a Lazy.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.privilegesforyou;

import kotlin.jvm.functions.Function0;

import app.interactors.PrivilegesInteractor;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class ServiceLocator extends Lambda implements Function0 {
    public final KoinComponent component;

    public ServiceLocator(KoinComponent koinComponent) {
        super(0);
        this.component = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.component;
        if (!(koinComponent instanceof KoinScopeComponent)) {
            return koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PrivilegesInteractor.class), null, null);
        }
        KoinScopeComponent koinScopeComponent = (KoinScopeComponent) koinComponent;
        return koinScopeComponent.getScope().get(Reflection.getOrCreateKotlinClass(PrivilegesInteractor.class), null, null);
    }
}
