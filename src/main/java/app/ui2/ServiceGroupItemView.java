/*
 * Android row view for a service group. The constructor inflates the row layout into this view.
 * bind fills the icon, title and subtitle from a ServiceGroupData and installs a click callback.
 * Every child lookup goes through findItemView, which keeps a cache keyed by view id for each
 * instance. bind may be called again on the same instance, because each call sets the visibility
 * of the optional parts again.
 */
package app.ui2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;

import images.ImageLoader;

import java.util.LinkedHashMap;

import app.ui.ViewUtils;

import ru.fenrania.jaldenia.domain.models.ServiceGroupData;
import ru.fenrania.fdocmob.R;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceGroupItemView extends ConstraintLayout {
    /**
     * Maps a boxed view id to the child found for it; findItemView fills it lazily and nothing
     * removes entries, so a cached child is returned for the rest of this view's life.
     */
    public LinkedHashMap viewCache;

    /**
     * Only the service data is null-checked. The icon and subtitle are hidden when the data has
     * none, so a reused view does not keep showing the previous item's values.
     */
    public final void bind(final ServiceGroupData serviceGroupData, final Function1<? super ServiceGroupData, Unit> onClick) {
        Intrinsics.checkNotNullParameter(serviceGroupData, "service");
        // Each bind wraps this call's onClick and data in a fresh callback, so a click reports the
        // group passed to this call rather than one bound earlier.
        ViewUtils.setOnClick(this, new ServiceGroupItemView$bind$1(onClick, serviceGroupData));
        String image = serviceGroupData.getIcon();
        if (image != null) {
            ImageView imageView = (ImageView) findItemView(R.id.service_group_item_icon);
            Intrinsics.checkNotNullExpressionValue(imageView, "service_group_item_icon");
            ImageLoader.load(imageView, image, null);
            ImageView imageView2 = (ImageView) findItemView(R.id.service_group_item_icon);
            Intrinsics.checkNotNullExpressionValue(imageView2, "service_group_item_icon");
            // Visibility is set back to VISIBLE here because an earlier bind with no icon may have
            // set it to GONE.
            imageView2.setVisibility(View.VISIBLE);
        } else {
            findItemView(R.id.service_group_item_icon).setVisibility(View.GONE);
        }
        ((TextView) findItemView(R.id.service_group_item_title)).setText(serviceGroupData.getTitle());
        String description = serviceGroupData.getSubtitle();
        if (description != null) {
            ((TextView) findItemView(R.id.service_group_item_subtitle)).setText(description);
            TextView textView = (TextView) findItemView(R.id.service_group_item_subtitle);
            Intrinsics.checkNotNullExpressionValue(textView, "service_group_item_subtitle");
            // Made visible again for the same reason as the icon, since a previous item without a
            // subtitle leaves it GONE.
            textView.setVisibility(View.VISIBLE);
        } else {
            findItemView(R.id.service_group_item_subtitle).setVisibility(View.GONE);
        }
    }

    public ServiceGroupItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.viewCache = new LinkedHashMap();
        // Inflates view_service_group_item with this view as the parent, so the ids used by bind
        // are found by findViewById on this view itself.
        View.inflate(context, R.layout.view_service_group_item, this);
    }

    // Looks up a child view by id once and caches it.
    public final View findItemView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        // On a cache miss the view is looked up, and only a non-null result is stored. For
        // example, the first call for service_group_item_title runs findViewById and caches the
        // result, and later calls read the map. An id that is not found is looked up again on
        // every call and yields null.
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
