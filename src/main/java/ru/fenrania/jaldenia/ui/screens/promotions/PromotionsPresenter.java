/*
 * Holds the promotions data and the user's filter selection, and renders the filtered result. On
 * first attach it either loads promotions through LoadPromotionsCoroutine or shows the list it was
 * constructed with, and in both cases it starts ObservePromotionsCoroutine. Gender, clinic and
 * referral selections live in one shared filters object. selectGender and the referral listener
 * change it in place and then call applyFilters on the full list. applyFilters keeps a promotion
 * only if it matches every non-empty filter, then sends both the result and the active filters to
 * the view.
 */
package ru.fenrania.jaldenia.ui.screens.promotions;

import app.ext.CoroutinesExtKt;


import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import promotions.LoadPromotionsCoroutine;
import promotions.ObservePromotionsCoroutine;
import promotions.PromotionsErrorHandler;
import promotions.PromotionsView;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ru.fenrania.jaldenia.domain.models.PromotionData;
import ru.fenrania.jaldenia.domain.models.PromotionFilterValue;
import ru.fenrania.jaldenia.domain.models.PromotionFilters;
import ru.fenrania.jaldenia.domain.models.PromotionsData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import kotlin.Lazy;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class PromotionsPresenter extends BasePresenter<PromotionsView> {
    /**
     * May be null; promotionList treats that as an empty list, and the referral listener reads the
     * offered filter values from it.
     */
    public PromotionsData promotionsData;
    /**
     * Lazily resolves a ServicesInteractor through Koin on first access.
     */
    public final Lazy filterStore$delegate;
    /**
     * Lazily resolves a PrescriptionScreen through Koin on first access.
     */
    public final Lazy sessionSource$delegate;
    public PromotionFilters filters;
    public final MutableStateFlow<String> searchQuery;
    public static final int DEFAULT_INDEX = 0;

    public PromotionsPresenter(PromotionsData promotionsData) {
        this.promotionsData = promotionsData;
        this.filterStore$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new PromotionsPresenter$ServicesInjector(this));
        this.sessionSource$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new PromotionsPresenter$PrescriptionInjector(this));
        // Starts with nothing selected; selectGender and the referral listener clear and refill
        // these lists in place, and the object itself is never replaced.
        this.filters = new PromotionFilters(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        // Search text starts empty; as a state flow it hands its latest value to each new
        // collector.
        this.searchQuery = StateFlowKt.MutableStateFlow("");
    }

    /**
     * Never returns null: missing data or a missing promotions list both give the empty list.
     */
    public final List<PromotionData> promotionList() {
        List<PromotionData> promotions;
        PromotionsData promotionsData = this.promotionsData;
        return (promotionsData == null || (promotions = promotionsData.getPromotions()) == null) ? EmptyList.INSTANCE : promotions;
    }

    /**
     * Filters the given list without touching promotionsData, so callers pass promotionList() to
     * start from every promotion.
     */
    public final void applyFilters(List<PromotionData> list) {
        // Only the first gender entry counts, and selectGender keeps at most one.
        PromotionFilterValue promotionFilterValueK = CollectionsKt.firstOrNull(this.filters.getGender());
        Long lValueOf = promotionFilterValueK != null ? Long.valueOf(promotionFilterValueK.getValue()) : null;
        Iterable clinics = this.filters.getClinics();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(clinics, 10));
        Iterator it = clinics.iterator();
        while (it.hasNext()) {
            arrayList.add(Long.valueOf(((PromotionFilterValue) it.next()).getValue()));
        }
        // Clinic and referral ids become sets; a promotion matches such a filter if it shares at
        // least one id with it.
        Collection collectionE0 = CollectionsKt.toSet(arrayList);
        Iterable referrals = this.filters.getReferrals();
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(referrals, 10));
        Iterator it2 = referrals.iterator();
        while (it2.hasNext()) {
            arrayList2.add(Long.valueOf(((PromotionFilterValue) it2.next()).getValue()));
        }
        Collection collectionE02 = CollectionsKt.toSet(arrayList2);
        ArrayList arrayList3 = new ArrayList();
        Iterator<PromotionData> it3 = list.iterator();
        while (it3.hasNext()) {
            Object next = it3.next();
            PromotionData promotionData = (PromotionData) next;
            // A promotion passes when it matches every filter that is set
            boolean genderMatches;
            // Example: gender 2 selected, clinics {10, 11}, no referrals. A promotion with genders
            // {1, 2} and clinics {11} passes, while one with clinics {12} or null clinic values
            // fails. The referral test passes for both.
            if (lValueOf != null) {
                Set<Long> genderValues = promotionData.getGenderValues();
                genderMatches = genderValues != null && genderValues.contains(lValueOf);
            } else {
                genderMatches = true;
            }
            boolean clinicMatches;
            if (!collectionE0.isEmpty()) {
                Set clinicValues = promotionData.getClinicValues();
                clinicMatches = clinicValues != null && !CollectionsKt.intersect(clinicValues, collectionE0).isEmpty();
            } else {
                clinicMatches = true;
            }
            boolean referralMatches;
            if (!collectionE02.isEmpty()) {
                Set referralValues = promotionData.getReferralValues();
                referralMatches = referralValues != null && !CollectionsKt.intersect(referralValues, collectionE02).isEmpty();
            } else {
                referralMatches = true;
            }
            if (genderMatches && clinicMatches && referralMatches) {
                arrayList3.add(next);
            }
        }
        // The view receives both the filtered list and the current selection so it can show both.
        getViewState().setContentState(arrayList3);
        getViewState().setActiveFilters(this.filters);
    }

    @Override // moxy.MvpPresenter
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();
        // An empty list at attach time triggers a load; a presenter built with data shows that
        // data at once without a request.
        if (promotionList().isEmpty()) {
            CoroutinesExtKt.launchUIWithHandler(this, ErrorHandling.errorHandler(this, new PromotionsErrorHandler(this)), new LoadPromotionsCoroutine(this, null));
        } else {
            getViewState().setContentState(promotionList());
        }
        // The observer coroutine starts in both branches.
        CoroutinesExtKt.launchUI(this, new ObservePromotionsCoroutine(this, null));
    }

    /**
     * Null clears the gender filter; any other value replaces the earlier one, and the view is
     * refreshed from the full list.
     */
    public final void selectGender(PromotionFilterValue promotionFilterValue) {
        this.filters.getGender().clear();
        if (promotionFilterValue != null) {
            this.filters.getGender().add(promotionFilterValue);
        }
        applyFilters(promotionList());
    }
}
