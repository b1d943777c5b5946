/*
 * A shared no-argument function that builds a new EmailValidator on each call; OpmuPresenter
 * passes INSTANCE to DataMapper.lazyInit and reads the result through emailValidator.
 */
package ru.fenrania.jaldenia.ui.screens.opmu;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import validation.EmailValidator;

public final class EmailValidatorFactory extends Lambda implements Function0 {
    public static final EmailValidatorFactory INSTANCE = new EmailValidatorFactory();

    public EmailValidatorFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new EmailValidator();
    }
}
