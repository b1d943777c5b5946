package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card;

import gd.l_2;

import app.util.result.j_2;

/**
 * Calls onActivateOfferedCard on the bound presenter and returns j_2.a.
 */
public final class ActivateOfferedCard extends l_2 implements fd.a_2 {
    public ActivateOfferedCard(Object obj) {
        super(0, obj, VelviRelPresenter.class, "onActivateOfferedCard", "onActivateOfferedCard()V", 0);
    }

    @Override
    public final Object invoke() {
        ((VelviRelPresenter) b).onActivateOfferedCard();
        return j_2.a;
    }
}
