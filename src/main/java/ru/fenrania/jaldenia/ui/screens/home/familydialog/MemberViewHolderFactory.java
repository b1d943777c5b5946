/*
 * Single shared Function1 that wraps a row View in a FamilyViewHolder. The family dialog's
 * FamilyAdapter receives INSTANCE as its holder factory.
 */
package ru.fenrania.jaldenia.ui.screens.home.familydialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import family.ui.FamilyViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MemberViewHolderFactory extends Lambda implements Function1 {
    public static final MemberViewHolderFactory INSTANCE = new MemberViewHolderFactory();

    public MemberViewHolderFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here with Kotlin's parameter-null exception before any holder is
        // built.
        Intrinsics.checkNotNullParameter(view, "it");
        return new FamilyViewHolder(view);
    }
}
