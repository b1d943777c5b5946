/*
 * Shared, stateless function that turns an inflated row view into an ActivateViewHolder. The
 * fragment's activate-list adapter calls it once for each row it creates, and it rejects a null
 * view before building the holder.
 */
package ru.fenrania.jaldenia.ui.screens.settings.belrolor;

import android.view.View;

import kotlin.jvm.functions.Function1;

import holders.ActivateViewHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ActivateViewHolderFactory extends Lambda<ActivateViewHolder> implements Function1<View, ActivateViewHolder> {
    public static final ActivateViewHolderFactory INSTANCE = new ActivateViewHolderFactory();

    public ActivateViewHolderFactory() {
        super(1);
    }

    @Override
    public final ActivateViewHolder invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new ActivateViewHolder(it, 2);
    }
}
