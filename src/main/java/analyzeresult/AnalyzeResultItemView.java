/*
 * Layout-backed item view that inflates its own content on construction and offers id lookups that
 * remember each child view once it is found.
 */
package analyzeresult;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;

import ru.fenrania.fdocmob.R;

/**
 * View that shows a single analyze result item.
 */
public final class AnalyzeResultItemView extends ConstraintLayout {

    public static final int CARD_TYPE = 0;
    
    public LinkedHashMap viewCache;
    
    public AnalyzeResultItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewCache = new LinkedHashMap();
        inflate(context, R.layout.view_analyze_result_item, this);
    }
    
    /**
     * Checks the cache first and falls back to findViewById. Only hits are stored, so an id with
     * no matching view is searched again on every call.
     */
    public final View findCachedView(int id) {
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
