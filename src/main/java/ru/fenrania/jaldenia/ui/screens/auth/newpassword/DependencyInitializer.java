/*
 * Stateless zero-argument function, shared as the single INSTANCE, that builds a new
 * PasswordValidator on every invoke; NewPasswordPresenter hands it to DataMapper.lazyInit to get
 * its validator.
 */
package ru.fenrania.jaldenia.ui.screens.auth.newpassword;

import validators.PasswordValidator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DependencyInitializer extends Lambda implements Function0 {
    public static final DependencyInitializer INSTANCE;

    public DependencyInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PasswordValidator();
    }

    static {
        DependencyInitializer instance = new DependencyInitializer();
        INSTANCE = instance;
    }
}
