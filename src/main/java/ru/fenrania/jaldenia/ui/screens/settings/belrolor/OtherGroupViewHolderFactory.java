/*
 * Shared, stateless function that turns an inflated row view into an ItemViewHolder. The
 * fragment's other-group adapter calls it once for each row, and it rejects a null view before
 * building the holder.
 */
package ru.fenrania.jaldenia.ui.screens.settings.belrolor;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.questionnaire.ItemViewHolder;

public final class OtherGroupViewHolderFactory extends Lambda<ItemViewHolder> implements Function1<View, ItemViewHolder> {
    public static final OtherGroupViewHolderFactory INSTANCE = new OtherGroupViewHolderFactory();

    public OtherGroupViewHolderFactory() {
        super(1);
    }

    @Override
    public final ItemViewHolder invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new ItemViewHolder(it, 2);
    }
}
