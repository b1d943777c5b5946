/*
 * A ConstraintLayout that inflates its item layout into itself when constructed and has a setter
 * that shows the service type icon and fills it. Child lookups go through a per-instance map keyed
 * by view id, so each id is searched for in the hierarchy only until it has been found once.
 */
package app.healthcare2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import app.ui.ViewUtils;

import ru.fenrania.fdocmob.R;

/**
 * View to display version service item.
 */
public final class HealthcareVersionServiceItemView extends ConstraintLayout {

    /**
     * Maps boxed view ids to the child views found for them; an id whose lookup returned null is
     * not stored.
     */
    public LinkedHashMap viewCache = new LinkedHashMap<>();

    public HealthcareVersionServiceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View.inflate(context, R.layout.view_healthcare_version_service_item, this);
    }

    /**
     * Set service type icon.
     *
     * @param id Resource id.
     */
    public final void setServiceTypeIcon(int id) {
        ImageView healthcare_version_service_type_icon = (ImageView) findCachedViewById(R.id.healthcare_version_service_type_icon);
        Intrinsics.checkNotNullExpressionValue(healthcare_version_service_type_icon, "healthcare_version_service_type_icon");
        ViewUtils.show(healthcare_version_service_type_icon);

        ((ImageView) findCachedViewById(R.id.healthcare_version_service_type_icon)).setImageResource(id);
    }


    public final View findCachedViewById(int id) {
        View cachedView = (View) this.viewCache.get(id);
        View view = cachedView;
        if (cachedView == null) {
            cachedView = this.findViewById(id);
            view = cachedView;
            // A null result is not cached, so a later call for the same id searches the hierarchy
            // again.
            if (cachedView != null) {
                this.viewCache.put(id, cachedView);
                view = cachedView;
            }
        }

        return view;
    }
}
