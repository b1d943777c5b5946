/*
 * ConstraintLayout that inflates view_service_item into itself and looks up its children through a
 * memo keyed by view id.
 */
package app.service;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;

import ru.fenrania.fdocmob.R;

public final class ServiceItemView extends ConstraintLayout {
    public LinkedHashMap viewCache;

    public ServiceItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.viewCache = new LinkedHashMap();
        View.inflate(context, R.layout.view_service_item, this);
    }

    /**
     * Returns the cached child for id i, falling back to findViewById on a miss. Only hits are
     * stored, so an id that is not found returns null and is searched again on every call.
     */
    public final View findCachedViewById(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                linkedHashMap.put(Integer.valueOf(i), view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
