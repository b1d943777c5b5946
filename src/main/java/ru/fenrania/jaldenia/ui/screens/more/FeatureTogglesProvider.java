/*
 * Zero-argument Kotlin function that fetches a PrescriptionScreen from Koin. It backs
 * MorePresenter's featureToggles field, whose isCompleted() result MoreFragment reads to pick
 * between the clinics map and the clinics list.
 */
package ru.fenrania.jaldenia.ui.screens.more;

import app.api3.PrescriptionScreen;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class FeatureTogglesProvider extends Lambda implements Function0 {

    public final KoinComponent component;

    public FeatureTogglesProvider(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = component;
        // A KoinScopeComponent is asked through its own scope and any other component through the
        // root scope. The lookup is by class only, with null qualifier and parameters.
        return (koinComponent instanceof KoinScopeComponent
                ? ((KoinScopeComponent) koinComponent).getScope()
                : koinComponent.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(PrescriptionScreen.class), null, null);
    }
}
