/*
 * Shows a healthcare category's services grouped by subcategory, where each group's header button
 * expands or collapses that group's services. The title and service list come from the fragment
 * arguments. onViewReady sets the toolbar title, attaches the lazily built ItemAdapter and calls
 * populateList, which CategoryToggleAction also calls after each toggle. expandedCategories is the
 * state shared between the toggle and the list builder, and views are found through viewCache,
 * which is emptied when the view is destroyed.
 */
package app.healthcare;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.fenrania.jaldenia.domain.models.HealthcareCategoryServiceItemData;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;

import ru.fenrania.fdocmob.R;

import app.search.BaseFragment;

import app.mapper.DataMapper;

import app.healthcare.ui.HealthcareCategoryButton;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ui.adapter.ItemAdapter;

public final class HealthcareSubcategoriesFragment extends BaseFragment {
    public static final Companion Companion = new Companion();
    /**
     * Maps view ids to views already found, so repeated lookups skip findViewById; the entries
     * belong to the current view, which is why they are cleared when it is destroyed.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    public final int layoutId = R.layout.fragment_healthcare_detail_subcategories;
    /**
     * Insertion-ordered set of the subcategory names whose services are shown; it persists across
     * list rebuilds.
     */
    public final LinkedHashSet expandedCategories = new LinkedHashSet();
    /**
     * Built on the first getValue, so the adapter and its toggle action exist only once the list
     * is attached.
     */
    public final Lazy servicesAdapter = (Lazy) DataMapper.lazyInit(new ServicesAdapterInitializer());

    public static final class Companion {
    }

    // Builds the services adapter when it is first requested
    public final class ServicesAdapterInitializer extends Lambda implements Function0 {
        public ServicesAdapterInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // The toggle action captures this fragment so that taps can update expandedCategories
            // and rebuild the list.
            return new ItemAdapter<>(R.layout.view_healthcare_service_category_button, CategoryViewHolderFactory.INSTANCE,
                    new CategoryToggleAction(HealthcareSubcategoriesFragment.this));
        }
    }

    @Override
    public void clearPendingRequests() {
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onViewReady() {
        MainToolbar mainToolbar = (MainToolbar) _$_findCachedViewById(R.id.healthcare_detail_subcategories_toolbar);
        mainToolbar.setNavigationAction(null);
        // requireArguments throws if the fragment has no arguments, so the arguments must be set
        // before the view is ready.
        mainToolbar.setTitle(requireArguments().getString("HealthcareSubcategoriesFragment.Title"));
        ((RecyclerView) _$_findCachedViewById(R.id.healthcare_detail_subcategories_list)).setAdapter((ItemAdapter) this.servicesAdapter.getValue());
        populateList();
    }

    public final View _$_findCachedViewById(int i) {
        Map<Integer, View> map = this.viewCache;
        View findViewById = map.get(Integer.valueOf(i));
        // Only views that are found get cached; a null result, for example before the view exists,
        // is looked up again on the next call.
        if (findViewById == null) {
            View view = getView();
            findViewById = null;
            if (view != null && (findViewById = view.findViewById(i)) != null) {
                map.put(Integer.valueOf(i), findViewById);
            }
        }
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    public final void populateList() {
        ArrayList parcelableArrayList = requireArguments().getParcelableArrayList("HealthcareSubcategoriesFragment.Services");
        // With no services list in the arguments, the adapter keeps its current items.
        if (parcelableArrayList != null) {
            ArrayList arrayList = new ArrayList();
            // LinkedHashMap keeps subcategories in the order their first service appears: services
            // in subcategories A, B, A give group A with two services, then group B.
            LinkedHashMap groupedServices = new LinkedHashMap();
            for (Object service : parcelableArrayList) {
                String subcategoryName = ((HealthcareCategoryServiceItemData) service).getSubcategoryName();
                Object group = groupedServices.get(subcategoryName);
                if (group == null) {
                    group = new ArrayList();
                    groupedServices.put(subcategoryName, group);
                }
                ((List) group).add(service);
            }
            // The last constructor argument marks which parameters take their default values
            for (Map.Entry entry : (Set<Map.Entry>) groupedServices.entrySet()) {
                String str = (String) entry.getKey();
                arrayList.add(new HealthcareCategoryButton(str, null, this.expandedCategories.contains(entry.getKey()), 2));
                // A collapsed group adds only its header row; an expanded group adds its header
                // and then one row per service, in argument order.
                if (this.expandedCategories.contains(entry.getKey())) {
                    for (HealthcareCategoryServiceItemData healthcareCategoryServiceItemData : (Iterable<HealthcareCategoryServiceItemData>) entry.getValue()) {
                        arrayList.add(new HealthcareCategoryButton(null, healthcareCategoryServiceItemData, false, 5));
                    }
                }
            }
            ((ItemAdapter) this.servicesAdapter.getValue()).setItems(arrayList);
        }
    }

    public HealthcareSubcategoriesFragment() {
        super();
    }
}
