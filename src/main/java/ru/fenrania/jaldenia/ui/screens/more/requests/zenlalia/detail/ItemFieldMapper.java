/*
 * Maps a UiVisitItem to its label field. The function holds no state, so one shared INSTANCE
 * serves every caller.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail;

import app.solnovik.UiVisitItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ItemFieldMapper extends Lambda implements Function1 {
    public static final ItemFieldMapper INSTANCE = new ItemFieldMapper();

    public ItemFieldMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        UiVisitItem uiVisitItem = (UiVisitItem) o;
        // A null item throws here rather than failing later on the field read.
        Intrinsics.checkNotNullParameter(uiVisitItem, "it");
        return uiVisitItem.label;
    }
}
