/*
 * Shared stateless factory that creates a new questionnaire ItemViewHolder for each view it is
 * given, always passing the constant 1 as the holder's second argument.
 */
package app.ui.items;

import android.view.View;

import app.questionnaire.ItemViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemViewFactory extends Lambda<ItemViewHolder> implements Function1<View, ItemViewHolder> {
    public static final ItemViewFactory INSTANCE = new ItemViewFactory();

    public ItemViewFactory() {
        super(1);
    }

    @Override
    public ItemViewHolder invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        return new ItemViewHolder(view, 1);
    }
}
