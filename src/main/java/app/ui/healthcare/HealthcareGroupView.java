/*
 * Custom ConstraintLayout that inflates the healthcare-group layout into itself during
 * construction and hands child views to callers through an id-keyed cache, avoiding repeated
 * view-tree searches.
 */
package app.ui.healthcare;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;

import ru.fenrania.jaldenia.domain.models.HealthcareProgramData;
import ru.fenrania.fdocmob.R;

import ui.adapter.ItemAdapter;

public final class HealthcareGroupView extends ConstraintLayout {
    public LinkedHashMap viewCache;
    /**
     * Adapter for the group's programs; this class never assigns it, so it stays null until set
     * from outside.
     */
    public ItemAdapter<HealthcareProgramData> programsAdapter;

    public HealthcareGroupView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.viewCache = new LinkedHashMap();
        View.inflate(context, R.layout.view_healthcare_group, this);
    }

    // Looks up a child view, remembering every hit by id.
    public final View findCachedView(int id) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(id));
        // Only found views are stored, so a miss returns null and the tree is searched again on
        // the next call.
        if (view == null && (view = findViewById(id)) != null) {
            linkedHashMap.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
