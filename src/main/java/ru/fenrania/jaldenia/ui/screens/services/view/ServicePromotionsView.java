/*
 * A promotions block that inflates its layout in the constructor and pushes a list of
 * PromotionData into an ItemAdapter through setData. Child views are looked up by id through
 * findViewCached, which remembers each view once found.
 */
package ru.fenrania.jaldenia.ui.screens.services.view;

import ui.adapter.ItemAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import pdfview.ContextUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;

import ru.fenrania.jaldenia.domain.models.PromotionData;
import ru.fenrania.fdocmob.R;

public final class ServicePromotionsView extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;
    public LinkedHashMap viewCache;
    /**
     * Must be assigned before setData is called; setData throws if it is still unset.
     */
    public ItemAdapter<PromotionData> promotionsAdapter;

    public ServicePromotionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewCache = ContextUtils.createViewCache(context, "context");
        View.inflate(context, R.layout.view_service_promotions, this);
    }

    /**
     * Returns the cached view for the id, or searches the subtree and caches the result; ids not
     * found return null and are not cached.
     */
    public final View findViewCached(int messageId) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(messageId));
        if (view == null) {
            View findViewById = findViewById(messageId);
            if (findViewById != null) {
                linkedHashMap.put(Integer.valueOf(messageId), findViewById);
                return findViewById;
            }
            return null;
        }
        return view;
    }

    /**
     * Hands the whole list to the adapter's setItems. If promotionsAdapter was never assigned, an
     * UninitializedPropertyAccessException is raised instead.
     */
    public final void setData(List<PromotionData> promotions) {
        Intrinsics.checkNotNullParameter(promotions, "promotions");
        ItemAdapter<PromotionData> promotionsAdapter = this.promotionsAdapter;
        if (promotionsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("promotionsAdapter");
            throw null;
        }
        promotionsAdapter.setItems(promotions);
    }
}
