package ru.fenrania.jaldenia.ui.screens.balance.replenishment;

import fd.a_2;

import gd.m_2;

import validation.PositiveIntValidator;

/**
 * Creates the amount validator on first use; the 1 passed to PositiveIntValidator sets the lowest
 * accepted amount.
 */
public final class AmountValidatorFactory extends m_2 implements a_2 {
    public static final AmountValidatorFactory INSTANCE = new AmountValidatorFactory();

    public AmountValidatorFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PositiveIntValidator(1);
    }
}
