package ru.fenrania.jaldenia.ui.screens.auth;

import fd.a_2;

import gd.l_2;

import app.util.result.j_2;

/**
 * Back from the toolbar; it calls onBackClick on the presenter given in the constructor.
 */
public final class BackClickAction extends l_2 implements a_2 {
    public BackClickAction(final Object o) {
        super(0, o, AuthPresenter.class, "onBackClick", "onBackClick()V", 0);
    }

    @Override
    public final Object invoke() {
        ((AuthPresenter)b).onBackClick();
        return j_2.a;
    }
}
