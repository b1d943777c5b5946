package ru.fenrania.jaldenia.ui.screens.settings.belrolor;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import viewholders.OtherGroupViewHolder;

/**
 * Shared, stateless factory building the view holder for each other-group row; it keeps no state,
 * so one INSTANCE serves every adapter.
 */
public final class OtherGroupViewHolderFactory extends Lambda<OtherGroupViewHolder> implements Function1<View, OtherGroupViewHolder> {
    public static final OtherGroupViewHolderFactory INSTANCE = new OtherGroupViewHolderFactory();

    public OtherGroupViewHolderFactory() {
        super(1);
    }

    @Override
    public final OtherGroupViewHolder invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new OtherGroupViewHolder(it, 2);
    }
}
