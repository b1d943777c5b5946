/*
 * Row holder for the referral list. It keeps the click functions, FragmentManager and image size
 * that the adapter passes in, so per-row actions and binding can reach them. findCachedViewById
 * searches under the row's root view once per id and keeps each hit in viewCache; misses are not
 * stored.
 */
package referrals;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;

import referral.ui.UiReferral;

public final class ReferralViewHolder extends RecyclerView.ViewHolder {
    public LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Size handed to ImageLoader.load when the adapter binds this row's image.
     */
    public final int imageSize;
    public final Function1<UiReferral, Unit> onHideToggleClick;
    public final Function1<UiReferral, Unit> onRegisterClick;
    public final FragmentManager fragmentManager;
    public final View containerView;

    // Finds a view by id once and keeps it in viewCache.
    public View findCachedViewById(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View cachedView = (View) linkedHashMap.get(Integer.valueOf(i));
        if (cachedView == null) {
            View view = this.containerView;
            // A lookup that finds nothing returns null and is searched again on the next call.
            if (view == null || (cachedView = view.findViewById(i)) == null) {
                return null;
            }
            linkedHashMap.put(Integer.valueOf(i), cachedView);
        }
        return cachedView;
    }

    public ReferralViewHolder(View view, FragmentManager fragmentManager, int imageSize, Function1<? super UiReferral, Unit> onRegisterClick, Function1<? super UiReferral, Unit> onHideToggleClick) {
        super(view);
        // Stored separately from the base holder's view so lookups have a fixed root.
        this.containerView = view;
        this.fragmentManager = fragmentManager;
        this.imageSize = imageSize;
        // The cast narrows the wildcard type; these functions are only ever invoked with
        // UiReferral arguments.
        this.onRegisterClick = (Function1<UiReferral, Unit>) onRegisterClick;
        this.onHideToggleClick = (Function1<UiReferral, Unit>) onHideToggleClick;
    }
}
