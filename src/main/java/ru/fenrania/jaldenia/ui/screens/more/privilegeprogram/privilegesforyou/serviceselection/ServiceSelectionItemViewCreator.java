package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.privilegesforyou.serviceselection;

import android.view.View;

import fd.l_2;

import gd.m_2;

import holders.AnalyzeViewHolder;

import coroutine.context.f_2;

/**
 * Stateless row-holder factory shared as a singleton. Each inflated row view becomes a holder
 * built with mode 2.
 */
public final class ServiceSelectionItemViewCreator extends m_2 implements l_2 {

    public static final ServiceSelectionItemViewCreator INSTANCE = new ServiceSelectionItemViewCreator();

    public ServiceSelectionItemViewCreator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        f_2.m(it, "it");
        // One holder is created per inflated row; the holder is never reused across views.
        return new AnalyzeViewHolder(it, 2);
    }
}
