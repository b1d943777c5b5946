/*
 * Inflates a member layout into itself and looks up child views by id, keeping each found view in
 * a map so repeat lookups of the same id skip the view-tree search.
 */
package app.epass;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;

import ru.fenrania.fdocmob.R;

public final class BelroLorMemberView extends ConstraintLayout {
    public LinkedHashMap viewCache;

    public BelroLorMemberView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        viewCache = new LinkedHashMap();
        View.inflate(context, R.layout.item_family_access_member, this);
    }

    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        // Only non-null results are stored, so an id with no matching child is searched again on
        // every call.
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
