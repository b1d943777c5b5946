/*
 * A shared, stateless function that turns a RefValue into its name, which suits it for building
 * the text labels of a list of reference values.
 */
package ru.fenrania.jaldenia.ui.screens.opmu;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.domain.models.RefValue;

import kotlin.jvm.internal.Intrinsics;

public final class RefValueNameMapper extends Lambda implements Function1 {
    public static final RefValueNameMapper INSTANCE = new RefValueNameMapper();

    public RefValueNameMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        RefValue it = (RefValue) o;
        // A null argument fails here with an error naming the parameter, not later in getName.
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getName();
    }
}
