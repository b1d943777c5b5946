package ru.fenrania.jaldenia.ui.screens.more.requests.history;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import requests.history.RequestDocumentViewHolder;

/**
 * Builds the view holder for one request row; the shared INSTANCE is stateless and reusable.
 */
public final class RequestItemViewFactory extends Lambda implements Function1 {
    public static final RequestItemViewFactory INSTANCE = new RequestItemViewFactory();

    public RequestItemViewFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        View it = (View) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return new RequestDocumentViewHolder(it);
    }
}
