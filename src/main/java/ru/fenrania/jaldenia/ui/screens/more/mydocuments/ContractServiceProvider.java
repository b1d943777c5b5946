/*
 * Resolves a ContractService from Koin when invoked, as the source behind MyDocumentsPresenter's
 * contractService Lazy.
 */
package ru.fenrania.jaldenia.ui.screens.more.mydocuments;

import services.ContractService;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContractServiceProvider extends Lambda<ContractService> implements Function0<ContractService> {
    public final KoinComponent component;

    public ContractServiceProvider(KoinComponent component) {
        // Arity 0 matches Function0, because invoke takes no arguments.
        super(0);
        this.component = component;
    }

    @Override
    public final ContractService invoke() {
        KoinComponent component = this.component;
        // Uses the component's own scope when it is a KoinScopeComponent, and otherwise the root
        // scope of its Koin. get then looks ContractService up by class, with no qualifier and no
        // parameters.
        return (ContractService) (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ContractService.class), null, null);
    }
}
