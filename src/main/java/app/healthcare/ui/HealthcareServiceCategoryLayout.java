/*
 * A ConstraintLayout that inflates one of two item layouts into itself, picked by layoutVariant.
 * It memoises findViewById results in viewCache, keyed by view id. Variant 1 inflates the
 * version-section layout, and any other value inflates the service-category layout.
 */
package app.healthcare.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;

import ru.fenrania.fdocmob.R;

public final class HealthcareServiceCategoryLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public static final int DEFAULT_VARIANT = 0;
    public int layoutVariant;
    public java.util.LinkedHashMap viewCache;

    /**
     * Any n other than 1 is mapped to variant 0, so only 0 or 1 reaches the main constructor from
     * here.
     */
    public HealthcareServiceCategoryLayout(final Context context, final int n) {
        this(context, (AttributeSet)null, (int)((n == 1) ? 1 : 0));
    }

    public HealthcareServiceCategoryLayout(final Context context, final AttributeSet set, final int layoutVariant) {
        super(context, set);
        this.layoutVariant = layoutVariant;
        if (layoutVariant != 1) {
            this.viewCache = new java.util.LinkedHashMap();
            View.inflate(context, R.layout.view_healthcare_service_category_item, this);
        }
        else {
            this.viewCache = new java.util.LinkedHashMap();
            View.inflate(context, R.layout.view_healthcare_version_section_item, this);
        }
    }

    /**
     * Returns the cached view for an id, or looks it up once and caches it. An id that is not
     * found returns null and is not cached, so it is searched again on the next call. Both variant
     * branches behave the same way.
     */
    public final View findCachedView(final int key) {
        final int layoutVariant = this.layoutVariant;
        View view;
        if (layoutVariant == 0) {
            final LinkedHashMap viewCache = this.viewCache;
            view = (View)viewCache.get(key);
            if (view == null) {
                if ((view = this.findViewById(key)) == null) {
                    return null;
                }
                viewCache.put(key, view);
            }
        }
        else {
            final LinkedHashMap viewCache2 = this.viewCache;
            view = (View)viewCache2.get(key);
            if (view == null) {
                if ((view = this.findViewById(key)) == null) {
                    return view;
                }
                viewCache2.put(key, view);
            }
        }
        return view;
    }
}
