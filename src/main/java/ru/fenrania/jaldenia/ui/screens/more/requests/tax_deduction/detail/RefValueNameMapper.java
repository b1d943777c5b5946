/*
 * Stateless function that turns a RefValue into its display name. Because it holds no state, the
 * single INSTANCE can be reused everywhere.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.domain.models.RefValue;

public final class RefValueNameMapper extends Lambda<CharSequence> implements Function1<RefValue, CharSequence> {
    public static final RefValueNameMapper INSTANCE = new RefValueNameMapper();

    public RefValueNameMapper() {
        super(1);
    }

    @Override
    public CharSequence invoke(RefValue refValue) {
        // A null RefValue throws NullPointerException naming "it".
        Intrinsics.checkNotNullParameter(refValue, "it");
        return refValue.getName();
    }
}
