/*
 * Stateless factory that wraps an inflated row View in a MultiItemViewHolder with the fixed
 * argument 5. Nothing is stored between calls, so the shared INSTANCE is reused.
 */
package ru.fenrania.jaldenia.ui.screens.documents.history;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import brinerex.MultiItemViewHolder;

public final class HistoryViewCreator extends Lambda implements Function1 {
    public static final HistoryViewCreator INSTANCE = new HistoryViewCreator();

    public HistoryViewCreator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        return new MultiItemViewHolder(view, 5);
    }
}
