/*
 * Receives the referral ids chosen in a filter dialog and turns them into the presenter's referral
 * filter. The chosen ids are matched against the referral values offered in the loaded
 * PromotionsData, and the matching entries replace the previous selection. applyFilters is then
 * rerun on the full promotion list so that the view shows the new result.
 */
package ru.fenrania.jaldenia.ui.screens.promotions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.promotions.filter.SelectableIdsView;

import ru.fenrania.jaldenia.domain.models.PromotionFilterValue;
import ru.fenrania.jaldenia.domain.models.PromotionFilters;
import ru.fenrania.jaldenia.domain.models.PromotionsData;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionReferralFilterListener implements SelectableIdsView {
    public final PromotionsFragment this$0;

    public PromotionReferralFilterListener(PromotionsFragment promotionsFragment) {
        this.this$0 = promotionsFragment;
    }

    @Override // promotionfilter.ReferralFilterCallback
    public final void onDismiss() {
    }

    @Override // promotionfilter.ReferralFilterCallback
    public final void setIds(Collection<Long> chosenReferrals) {
        ArrayList arrayList;
        PromotionFilters filters;
        Iterable referrals;
        Intrinsics.checkNotNullParameter(chosenReferrals, "chosenReferrals");
        PromotionsPresenter promotionsPresenterRequirePresenter = this.this$0.requirePresenter();
        // The old selection is cleared first, so an empty collection simply resets the referral
        // filter.
        promotionsPresenterRequirePresenter.filters.getReferrals().clear();
        if (!chosenReferrals.isEmpty()) {
            PromotionsData promotionsData = promotionsPresenterRequirePresenter.promotionsData;
            // Ids are kept only if the loaded data offers them, e.g. chosen {3, 7} with offered
            // values 3 and 5 keeps just the entry for 3; with no data or no offered referrals,
            // nothing is added.
            if (promotionsData == null || (filters = promotionsData.getFilters()) == null || (referrals = filters.getReferrals()) == null) {
                arrayList = null;
            } else {
                Iterator it = referrals.iterator();
                arrayList = new ArrayList();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (chosenReferrals.contains(Long.valueOf(((PromotionFilterValue) next).getValue()))) {
                        arrayList.add(next);
                    }
                }
            }
            if (arrayList != null) {
                promotionsPresenterRequirePresenter.filters.getReferrals().addAll(arrayList);
            }
        }
        // Filtering restarts from the full list because applyFilters never narrows promotionsData
        // itself.
        promotionsPresenterRequirePresenter.applyFilters(promotionsPresenterRequirePresenter.promotionList());
    }
}
