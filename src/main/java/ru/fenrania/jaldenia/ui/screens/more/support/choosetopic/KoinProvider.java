/*
 * Supplies the SupportInteractor for the choose-topic dialog presenter's lazy field. Each invoke
 * resolves it from Koin, using the component's own scope when it is a KoinScopeComponent and the
 * root scope otherwise.
 */
package ru.fenrania.jaldenia.ui.screens.more.support.choosetopic;

import kotlin.jvm.functions.Function0;

import app.interactors.SupportInteractor;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class KoinProvider extends Lambda implements Function0 {

    public final KoinComponent $this_inject;

    public KoinProvider(KoinComponent $receiver) {
        super(0);
        this.$this_inject = $receiver;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.$this_inject;
        // No qualifier or parameters are passed, so the definition registered for the plain
        // SupportInteractor type is the one returned.
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(SupportInteractor.class), null, null);
    }
}
