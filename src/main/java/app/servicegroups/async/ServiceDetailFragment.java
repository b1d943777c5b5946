/*
 * Shows one service's details from a ServiceData read out of the fragment arguments. Title, price
 * and code are always filled in, while the NMU list, description and preparations are filled in
 * and made visible only when present. Views are looked up through a per-fragment cache that is
 * emptied when the view is destroyed, and the secondary text color is resolved only on first use.
 */
package app.servicegroups.async;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.search.BaseFragment;
import app.ui.extensions.AppExtensions;
import app.util.LazyHelper;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.domain.models.NmuData;
import ru.fenrania.jaldenia.domain.models.ServiceData;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.screens.services.list.ServiceInfoView;
import ru.fenrania.fdocmob.R;

public final class ServiceDetailFragment extends BaseFragment {
    public static final Companion Companion = new Companion();

    /**
     * Maps view id to the found View; it must be emptied when the view hierarchy goes away or it
     * keeps views of a destroyed layout.
     */
    public LinkedHashMap _$_findViewCache;

    public final int layoutRes;
    
    /**
     * Resolved from the context the first time an NMU entry is styled, so the fragment must be
     * attached by then.
     */
    public final Lazy secondaryTextColor;
    
    @Override
    public final int getLayoutId() {
        return layoutRes;
    }
    
    @Override
    public final void onViewReady() {
        MainToolbar toolbar = (MainToolbar) findCachedView(R.id.service_detail_toolbar);
        toolbar.setup(null);
        
        // requireArguments throws if the fragment has no arguments; a missing or null entry under
        // this key throws IllegalArgumentException.
        ServiceData serviceData = (ServiceData) requireArguments().getSerializable("ServiceDetailFragment.Params");
        if (serviceData == null) {
            throw new IllegalArgumentException("serviceData required");
        }
        
        ((TextView) findCachedView(R.id.service_detail_title)).setText(serviceData.getTitle());
        ((ServiceInfoView) findCachedView(R.id.service_detail_price_info)).setValue(serviceData.getPrice());
        ((ServiceInfoView) findCachedView(R.id.service_detail_code_info)).setValue(serviceData.getCode());
        
        // Each NMU entry becomes its code plus a newline in the secondary color, then its title
        // through appendLine; entries after the first are preceded by a sized newline with 8
        // passed as its size.
        Iterable nmu = serviceData.getNmu();
        if (nmu != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            
            Iterator iterator = nmu.iterator();
            while (iterator.hasNext()) {
                NmuData data = (NmuData) iterator.next();
                // every entry after the first one is separated from the previous
                if (builder.length() > 0)
                    AppExtensions.appendSizedNewline(builder, 8);
                
                String code = data.getCode();
                int intValue = ((Number) secondaryTextColor.getValue()).intValue();
                ForegroundColorSpan span = new ForegroundColorSpan(intValue);
                int length = builder.length();
                builder.append(code + "\n");
                // The span covers the code and its newline, from the length before the append to
                // the length after; 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
                builder.setSpan(span, length, builder.length(), 17);
                AppExtensions.appendLine(builder, data.getTitle());
            }
            
            // An empty NMU list yields an empty text, so the NMU view is not made visible.
            SpannedString spannedString = new SpannedString(builder);
            if (spannedString.length() > 0) {
                ServiceInfoView nmuInfo = (ServiceInfoView) findCachedView(R.id.service_detail_nmu_info);
                // 0 is View.VISIBLE, so the view is shown only when there is text to put in it.
                nmuInfo.setVisibility(0);
                
                ((ServiceInfoView) findCachedView(R.id.service_detail_nmu_info)).setValue(spannedString);
            }
        }
        
        String subTitle = serviceData.getDescription();
        if (subTitle != null) {
            View view = findCachedView(R.id.service_detail_subtitle);
            // As with the NMU view, the description view is made visible only when the service has
            // a description.
            view.setVisibility(0);
            
            ((TextView) findCachedView(R.id.service_detail_subtitle)).setText(subTitle);
        }
        
        String preparations = serviceData.getPreparations();
        if (preparations != null) {
            View view = findCachedView(R.id.service_detail_preparation_info);
            view.setVisibility(0);
            
            ((ServiceInfoView) findCachedView(R.id.service_detail_preparation_info)).setValue(preparations);
        }
    }
    
    @Override
    public final void clearPendingRequests() {
        // Drops every cached view, as onDestroyView does.
        _$_findViewCache.clear();
    }
    
    /**
     * Returns the cached view, otherwise looks it up in the fragment's root view and caches it;
     * returns null when there is no root view or the id is not found, and misses are not cached,
     * so the next call looks again.
     */
    public final View findCachedView(int viewId) {
        LinkedHashMap cache = _$_findViewCache;
        View view = (View) cache.get(viewId);
        if (view == null) {
            View origin = getView();
            if (origin != null) {
                view = origin.findViewById(viewId);
                if (view != null) {
                    cache.put(viewId, view);
                    return view;
                }
            }
            view = null;
        }
        
        return view;
    }
    
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after the parent's teardown so a recreated view gets fresh lookups instead of
        // views from the old layout.
        _$_findViewCache.clear();
    }
    
    private final class SecondaryTextColor extends Lambda implements Function0 {
        public SecondaryTextColor() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // requireContext throws when the fragment is not attached, so this first runs only
            // while attached.
            return requireContext().getColor(R.color.secondary_text);
        }
    }
    
    {
        // The instance initializer runs before any constructor body, so every instance starts with
        // an empty cache, the layout id and the lazy color.
        _$_findViewCache = new LinkedHashMap<>();
        layoutRes = R.layout.fragment_service_detail;
        secondaryTextColor = (Lazy) LazyHelper.lazy(new SecondaryTextColor());
    }

    public static final class Companion {}
}
