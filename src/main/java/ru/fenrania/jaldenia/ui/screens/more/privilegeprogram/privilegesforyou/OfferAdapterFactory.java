/*
 * Singleton factory, passed to the fragment's offerAdapter lazy, that builds the offer list's
 * ItemAdapter. It uses the item_privilege_for_you layout and OfferItemHolderFactory. Where the
 * custom adapter passes a row click listener as the third argument, this one passes null.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.privilegesforyou;

import ui.adapter.ItemAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.domain.models.PrivilegeProgramServiceData;
import ru.fenrania.fdocmob.R;

public final class OfferAdapterFactory extends Lambda implements Function0 {
    public static final OfferAdapterFactory INSTANCE = new OfferAdapterFactory();

    public OfferAdapterFactory() {
        super(0);
    }

    @Override
    public final ItemAdapter<PrivilegeProgramServiceData> invoke() {
        return new ItemAdapter<>(R.layout.item_privilege_for_you, OfferItemHolderFactory.INSTANCE, null);
    }
}
