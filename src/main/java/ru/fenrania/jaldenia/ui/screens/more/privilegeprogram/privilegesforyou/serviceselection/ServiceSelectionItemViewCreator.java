/*
 * Stateless factory handed to a list adapter: for each inflated item View it returns an
 * AnalyzeViewHolder built with the fixed argument 2, so the single shared INSTANCE is enough.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.privilegesforyou.serviceselection;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import holders.AnalyzeViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceSelectionItemViewCreator extends Lambda implements Function1 {

    public static final ServiceSelectionItemViewCreator INSTANCE = new ServiceSelectionItemViewCreator();

    public ServiceSelectionItemViewCreator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return new AnalyzeViewHolder(it, 2);
    }
}
