/*
 * Stateless factory that the services list adapter calls with each inflated item view, wrapping
 * that view in a MultiTypeViewHolder.
 */
package ru.fenrania.jaldenia.ui.screens.services.list;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.entry.list.MultiTypeViewHolder;

public final class ServiceItemHolderFactory extends Lambda implements Function1 {
    /**
     * A single shared instance is enough because the factory holds no state.
     */
    public static final ServiceItemHolderFactory factory = new ServiceItemHolderFactory();

    public ServiceItemHolderFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        View it = (View) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return new MultiTypeViewHolder(it, 3);
    }
}
