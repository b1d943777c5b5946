/*
 * A factory with no fields, shared through INSTANCE, that builds a new PositiveIntValidator with
 * argument 1 on each invoke; the replenishment presenter hands it to a lazy delegate so the
 * validator is created on first use.
 */
package ru.fenrania.jaldenia.ui.screens.balance.replenishment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import validation.PositiveIntValidator;

public final class AmountValidatorFactory extends Lambda implements Function0 {
    public static final AmountValidatorFactory INSTANCE = new AmountValidatorFactory();

    public AmountValidatorFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PositiveIntValidator(1);
    }
}
