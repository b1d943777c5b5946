package app.service;

import android.view.View;

import fd.l_2;

import gd.m_2;

import app.util.result.j_2;

import ru.fenrania.jaldenia.domain.models.PromotionData;

/**
 * Click callback for a view that hands the bound promotion, not the clicked view, to the given
 * handler.
 */
public final class PromotionClickAction extends m_2 implements l_2 {
    public final l_2<PromotionData, j_2> onClick;
    public final PromotionData promotion;

    public PromotionClickAction(l_2<? super PromotionData, j_2> function1, PromotionData promotionData) {
        super(1);
        // Cast from the wildcard type; it only ever receives a PromotionData, which suits any
        // handler accepting a supertype.
        this.onClick = (l_2<PromotionData, j_2>) function1;
        this.promotion = promotionData;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view is checked, not used; the call is given the promotion kept at
        // construction.
        yc.f_2.m((View) obj, "it");
        this.onClick.invoke(this.promotion);
        return j_2.a;
    }
}
