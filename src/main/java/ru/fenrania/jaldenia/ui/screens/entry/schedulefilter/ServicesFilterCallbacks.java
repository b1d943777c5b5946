/*
 * Receives the referrals picked on the schedule filter screen and folds them into the presenter's
 * filter state. updateItems keeps those of the presenter's referrals whose id was picked and
 * converts each into a document item. It also collects the specialties of every picked referral.
 * It then stores both lists in a copy of the state, shows that state and applies the services
 * filter.
 */
package ru.fenrania.jaldenia.ui.screens.entry.schedulefilter;

import kotlin.collections.CollectionsKt;

import com.google.gson.internal.h_2;

import app.schedulefilter.model.ScheduleFilterState;

import app.measurement.AppHelpers;

import java.util.ArrayList;
import java.util.List;

import referral.ui.UiReferral;

import app.ui.delegates.ReferralListView;

import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData;

import appointments.search.SpecialtyParams;

public final class ServicesFilterCallbacks implements ReferralListView {
    public final ScheduleFilterFragment fragment;

    @Override
    public final void updateItems(List<UiReferral> list) {
        ScheduleFilterPresenter presenter = fragment.getPresenter();
        // Picked ids in list order. The filter below keeps the order of presenter.referrals, so
        // picked [B, A] gives [A, B] if the presenter holds A before B.
        ArrayList<Long> itemsIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (UiReferral referral : list) {
            itemsIds.add(Long.valueOf(referral.referralId));
        }
        Iterable referrals = presenter.referrals;
        ArrayList selectedReferrals = new ArrayList<>();
        for (Object item : referrals) {
            if (itemsIds.contains(((UiReferral) item).referralId)) {
                selectedReferrals.add(item);
            }
        }
        // One converted item per matched referral, in the same order, so an empty match gives an
        // empty list.
        ArrayList referralItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedReferrals, 10));
        for (Object item : selectedReferrals) {
            referralItems.add(AppHelpers.toDocumentItem((UiReferral) item));
        }
        // Built from the incoming list, not from the matched referrals. Specialties are flattened
        // in list order: referral A with [s1, s2] and B with [s3] give three entries, ending with
        // the one made from s3.
        ArrayList dataList = new ArrayList<>();
        for (UiReferral referral : list) {
            Iterable specialties = referral.specialties;
            ArrayList mappedSpecialties = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(specialties, 10));
            for (Object data : specialties) {
                mappedSpecialties.add(h_2.q((SpecialtyPreviewData) data));
            }
            CollectionsKt.addAll(dataList, mappedSpecialties);
        }
        // The specialties go in the first slot and the document items in the second; the numeric
        // last argument is passed through as given.
        presenter.state = ScheduleFilterState.copy(
            presenter.state,
            dataList,
            referralItems,
            null,
            null,
            null,
            null,
            null,
            2042
        );
        presenter.getViewState().showBookingResult(presenter.state);
        // When a picked referral carries a specialty, the name of the last one is shown as a
        // message.
        SpecialtyParams last = (SpecialtyParams) CollectionsKt.lastOrNull(dataList);
        if (last != null) {
            presenter.getViewState().showMessage(last.title);
        }
        // Applied after the view has the new state and after any message is shown.
        presenter.applyOn(ScheduleFilterPresenter.FilterKind.Services);
    }

    @Override
    public final void onDismiss() {
    }

    public ServicesFilterCallbacks(ScheduleFilterFragment scheduleFilterFragment) {
        this.fragment = scheduleFilterFragment;
    }
}
