/*
 * Stateless factory that wraps an inflated row View in a DocumentViewHolder, so the single shared
 * INSTANCE can serve every call.
 */
package ru.fenrania.jaldenia.ui.screens.documents.history;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.ui.documents.DocumentViewHolder;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentHistoryViewHolderCreator extends Lambda implements Function1 {
    public static final DocumentHistoryViewHolderCreator INSTANCE = new DocumentHistoryViewHolderCreator();

    public DocumentHistoryViewHolderCreator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here, before any holder is created.
        Intrinsics.checkNotNullParameter(view, "it");
        return new DocumentViewHolder(view);
    }
}
