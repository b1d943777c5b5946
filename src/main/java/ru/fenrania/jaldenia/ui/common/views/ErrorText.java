/*
 * Composite view that inflates the error_text layout into itself and keeps no state of its own
 * beyond viewCache, through which findCachedViewById returns each child view, looking it up by id
 * only until it has been found once.
 */
package ru.fenrania.jaldenia.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;

import ru.fenrania.fdocmob.R;

public final class ErrorText extends FrameLayout {
    public LinkedHashMap viewCache = new LinkedHashMap();

    public ErrorText(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);

        View.inflate(context, R.layout.error_text, this);
    }

    // Looks the view up once and keeps it in the cache
    public final View findCachedViewById(int id) {
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
