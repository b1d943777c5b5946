/*
 * A titled list of service groups. The constructor inflates the layout into this view and sets the
 * title text from the styled attribute, and setGroups later fills the container with one item view
 * per group. Child views are looked up through findViewCached, which keeps found views in
 * viewCache so each id is searched only until it is first found.
 */
package ru.fenrania.jaldenia.ui.screens.services.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import pdfview.ContextUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;

import ru.fenrania.jaldenia.domain.models.ServiceGroupData;
import ru.fenrania.fdocmob.R;

import app.ui2.ServiceGroupItemView;

import styleable.ViewStyleables;

public final class ServiceGroupsListView extends ConstraintLayout {
    /**
     * Maps a view id (boxed Integer) to the child view found for it; only successful lookups are
     * stored.
     */
    public LinkedHashMap viewCache;

    public ServiceGroupsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewCache = ContextUtils.createViewCache(context, "context");
        View.inflate(context, R.layout.view_service_groups_list, this);
        // The attribute set is read before the array is used; index 0 of the styleable supplies
        // the title string, which may be null if the attribute is absent.
        TypedArray array = context.obtainStyledAttributes(attrs, ViewStyleables.serviceGroupsListView, 0, 0);
        Intrinsics.checkNotNullExpressionValue(array, "context.obtainStyledAttr\u2026sListView, 0, 0\n        )");
        String string = array.getString(0);
        ((TextView) findViewCached(R.id.service_groups_list_title)).setText(string);
        // The TypedArray is recycled only after the title has been read from it.
        array.recycle();
    }

    /**
     * Clears the container before adding, so repeated calls replace the list rather than append to
     * it; an empty list leaves the container empty. The same onGroupClick is handed to every item.
     */
    public final void setGroups(List<ServiceGroupData> services, Function1<? super ServiceGroupData, Unit> onGroupClick) {
        Intrinsics.checkNotNullParameter(services, "services");
        LinearLayout serviceGroupsListContainer = (LinearLayout) findViewCached(R.id.service_groups_list_container);
        serviceGroupsListContainer.removeAllViews();
        for (ServiceGroupData service : services) {
            Context context = serviceGroupsListContainer.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Items are created with the container's context and added in list order, so the
            // on-screen order matches services.
            ServiceGroupItemView item = new ServiceGroupItemView(context, null);
            item.bind(service, onGroupClick);
            serviceGroupsListContainer.addView(item);
        }
    }

    public final View findViewCached(int messageId) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(messageId));
        // A miss is not cached: if findViewById returns null, null is returned and the next call
        // searches again.
        if (view == null) {
            View findViewById = findViewById(messageId);
            if (findViewById != null) {
                linkedHashMap.put(Integer.valueOf(messageId), findViewById);
                return findViewById;
            }
            return null;
        }
        return view;
    }
}
