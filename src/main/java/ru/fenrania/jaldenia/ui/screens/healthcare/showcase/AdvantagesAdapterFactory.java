/*
 * Factory, shared through INSTANCE, that builds the advantages pager's ItemAdapter from the
 * advantage item layout and AdvantageViewHolderCreator. The showcase fragment wraps it in a lazy,
 * so each fragment has one adapter.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.showcase;

import ui.adapter.ItemAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.fdocmob.R;

public final class AdvantagesAdapterFactory extends Lambda implements Function0 {
    public static final AdvantagesAdapterFactory INSTANCE;

    @Override
    public final Object invoke() {
        int layoutId = R.layout.view_healthcare_advantage_item;
        AdvantageViewHolderCreator viewHolderCreator = AdvantageViewHolderCreator.INSTANCE;
        // The third argument is null, so no item binder is given.
        return new ItemAdapter<>(layoutId, viewHolderCreator, null);
    }

    static {
        AdvantagesAdapterFactory factory = new AdvantagesAdapterFactory();
        INSTANCE = factory;
    }

    public AdvantagesAdapterFactory() {
        super(0);
    }
}
