/*
 * Shared initializer that returns a new PositiveIntValidator(0) on each invoke.
 * AddProfilePresenter wraps it in a lazy, so each presenter gets one validator, made on first use.
 */
package ru.fenrania.jaldenia.ui.screens.settings.belrolor.addprofile;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import validation.PositiveIntValidator;

public final class DefaultDependencyProvider extends Lambda implements Function0 {
    public static final DefaultDependencyProvider INSTANCE = new DefaultDependencyProvider();

    public DefaultDependencyProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PositiveIntValidator(0);
    }
}
