/*
 * Supplies the DeviceInteractor from Koin when invoked; HomePresenter uses it as the initializer
 * of its lazy permissionChecker, which HomeFragment reads in onStart.
 */
package ru.fenrania.jaldenia.ui.screens.home;

import kotlin.jvm.functions.Function0;

import app.interactors.DeviceInteractor;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class PermissionCheckerProvider extends Lambda implements Function0 {

    public final KoinComponent component;

    public PermissionCheckerProvider(KoinComponent koinComponent) {
        super(0);
        this.component = koinComponent;
    }

    @Override
    public final Object invoke() {
        // Resolution uses the component's own scope when it is a KoinScopeComponent and otherwise
        // the root scope, with no qualifier and no parameters.
        KoinComponent koinComponent = this.component;
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(DeviceInteractor.class), null, null);
    }
}
