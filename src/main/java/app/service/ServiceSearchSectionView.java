/*
 * ConstraintLayout that inflates view_service_search_section into itself. It exposes a setter for
 * the section title and keeps the title view it looks up in viewCache, keyed by id.
 */
package app.service;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;

import ru.fenrania.fdocmob.R;

public final class ServiceSearchSectionView extends ConstraintLayout {
    public LinkedHashMap viewCache;

    public ServiceSearchSectionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.viewCache = new LinkedHashMap();
        View.inflate(context, R.layout.view_service_search_section, this);
    }

    /**
     * Reads the title view from viewCache first and falls back to findViewById on a miss, caching
     * only a view that was found, so later calls skip the tree search. The string is then set on
     * that view as a TextView.
     */
    public final void setSectionTitle(String str) {
        View view;
        LinkedHashMap linkedHashMap = this.viewCache;
        Integer valueOf = Integer.valueOf((int) R.id.service_search_section_title);
        View view2 = (View) linkedHashMap.get(valueOf);
        if (view2 == null) {
            view = findViewById(R.id.service_search_section_title);
            if (view != null) {
                linkedHashMap.put(valueOf, view);
            } else {
                view = null;
            }
        } else {
            view = view2;
        }
        ((TextView) view).setText(str);
    }
}
