/*
 * ConstraintLayout that inflates the healthcare program item layout into itself when constructed
 * and caches each child view by id once it has been found, so repeated lookups skip the tree
 * search.
 */
package app.ui.healthcare;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;

import ru.fenrania.fdocmob.R;

public final class ProgramItemView extends ConstraintLayout {
    public LinkedHashMap viewCache;

    public ProgramItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.viewCache = new LinkedHashMap();
        View.inflate(context, R.layout.view_healthcare_program_item, this);
    }

    // Looks up a child view, remembering every hit by id.
    public final View findViewCached(int id) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(id));
        // Misses are not stored, so a null result means findViewById runs again on the next call.
        if (view == null && (view = findViewById(id)) != null) {
            linkedHashMap.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
