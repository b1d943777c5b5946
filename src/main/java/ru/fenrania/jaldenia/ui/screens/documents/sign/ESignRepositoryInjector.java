/*
 * Resolves a DeviceRepository from Koin for the component it was given. The presenter uses this as
 * its eSignRepository initializer and, after a successful sign, invokes the resolved object with
 * Unit.
 */
package ru.fenrania.jaldenia.ui.screens.documents.sign;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import repository.DeviceRepository;

public final class ESignRepositoryInjector extends Lambda implements Function0 {
    public final KoinComponent component;

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = component;
        // A component that owns a scope resolves from that scope; any other uses the root scope,
        // with no qualifier or parameters.
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(DeviceRepository.class), null, null);
    }

    public ESignRepositoryInjector(KoinComponent koinComponent) {
        super(0);
        component = koinComponent;
    }
}
