package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card;

import kotlin.jvm.internal.Lambda;

import ui.adapter.ItemAdapter;

/**
 * Makes the adapter for used privileges with the item_privilege_for_you layout; shared as a
 * stateless singleton.
 */
public final class PrivilegeForYouAdapterFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final PrivilegeForYouAdapterFactory INSTANCE = new PrivilegeForYouAdapterFactory();

    public PrivilegeForYouAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ItemAdapter<>(ru.fenrania.fdocmob.R.layout.item_privilege_for_you, PrivilegeForYouViewHolderCreator.INSTANCE, null);
    }
}
