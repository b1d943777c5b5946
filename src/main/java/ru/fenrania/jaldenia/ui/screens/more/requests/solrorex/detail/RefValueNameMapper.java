/*
 * Stateless one-argument function that maps a RefValue to its name. A null value fails the
 * parameter check before getName is called.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.domain.models.RefValue;

public final class RefValueNameMapper extends Lambda implements Function1 {
    /**
     * One shared instance serves all callers, since the function keeps no state.
     */
    public static final RefValueNameMapper INSTANCE = new RefValueNameMapper();

    public RefValueNameMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        RefValue it = (RefValue) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getName();
    }
}
