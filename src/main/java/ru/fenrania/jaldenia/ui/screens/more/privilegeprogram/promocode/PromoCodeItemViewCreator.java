package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promocode;

import android.view.View;

import app.privilege2.ItemViewHolder;

import fd.l_2;

import gd.m_2;

import coroutine.context.f_2;

/**
 * Stateless singleton factory that turns each sent-code row view into a holder built with mode 1.
 */
public final class PromoCodeItemViewCreator extends m_2 implements l_2 {

    public static final PromoCodeItemViewCreator INSTANCE = new PromoCodeItemViewCreator();

    public PromoCodeItemViewCreator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        f_2.m(it, "it");
        return new ItemViewHolder(it, 1);
    }
}
