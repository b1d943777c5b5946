/*
 * Resolves a DeviceInteractor from Koin when invoked. If the component has its own scope it looks
 * there; otherwise it uses the root scope of the component's Koin instance. The null qualifier and
 * parameters request the default binding. ImageCropperPresenter uses this as the initializer of
 * serviceLazy, so the lookup waits until first access.
 */
package ru.fenrania.jaldenia.ui.screens.settings.imagecropper;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.functions.Function0;

import app.interactors.DeviceInteractor;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ImageCropperServiceLookup extends Lambda implements Function0 {
    public final KoinComponent component;

    public ImageCropperServiceLookup(KoinComponent koinComponent) {
        super(0);
        this.component = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.component;
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(DeviceInteractor.class), null, null);
    }
}
