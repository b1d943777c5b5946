/*
 * Supplies a Router to a Kotlin lazy holder as a zero-argument function. It fetches the Router
 * from the Koin container tied to the Android component it was given.
 */
package ru.fenrania.jaldenia.ui.screens.main;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.navigation.Router;

// Resolves the Router from the dependency container on first use.
public final class NavigatorProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public NavigatorProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // No qualifier and no parameters are passed, so Koin returns the default definition
        // registered for the Router type.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(Router.class), null, null);
    }
}
