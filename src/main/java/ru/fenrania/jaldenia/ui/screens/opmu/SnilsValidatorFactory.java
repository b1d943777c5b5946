/*
 * A shared no-argument function that builds a new SnilsValidator on each call; OpmuPresenter
 * passes INSTANCE to DataMapper.lazyInit and reads the result through snilsValidator.
 */
package ru.fenrania.jaldenia.ui.screens.opmu;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import validation.SnilsValidator;

public final class SnilsValidatorFactory extends Lambda implements Function0 {
    public static final SnilsValidatorFactory INSTANCE = new SnilsValidatorFactory();

    public SnilsValidatorFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SnilsValidator();
    }
}
