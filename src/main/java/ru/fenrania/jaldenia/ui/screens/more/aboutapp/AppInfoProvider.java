/*
 * Resolves a DeviceInteractor from Koin when invoked, as the source behind AboutAppFragment's
 * appInfo Lazy.
 */
package ru.fenrania.jaldenia.ui.screens.more.aboutapp;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.functions.Function0;

import app.interactors.DeviceInteractor;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AppInfoProvider extends Lambda<DeviceInteractor> implements Function0<DeviceInteractor> {
    public final KoinComponent component;

    public AppInfoProvider(KoinComponent component) {
        // Arity 0 matches Function0, because invoke takes no arguments.
        super(0);
        this.component = component;
    }

    @Override
    public final DeviceInteractor invoke() {
        KoinComponent component = this.component;
        // Uses the component's own scope when it is a KoinScopeComponent, and otherwise the root
        // scope of its Koin. get then looks DeviceInteractor up by class, with no qualifier and no
        // parameters.
        return (DeviceInteractor) (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(DeviceInteractor.class), null, null);
    }
}
