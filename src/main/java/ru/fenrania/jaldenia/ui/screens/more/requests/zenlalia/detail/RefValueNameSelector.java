/*
 * Maps a RefValue to the result of its getName. One shared, stateless INSTANCE serves as a label
 * function.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.domain.models.RefValue;

import kotlin.jvm.internal.Intrinsics;

public final class RefValueNameSelector extends Lambda implements Function1 {
    public static final RefValueNameSelector INSTANCE = new RefValueNameSelector();

    public RefValueNameSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        RefValue refValue = (RefValue) o;
        // A null value throws before getName is called.
        Intrinsics.checkNotNullParameter(refValue, "it");
        return refValue.getName();
    }
}
