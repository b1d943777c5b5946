/*
 * Opens the chooser for referrals or services from the schedule filter. The lambda gathers the ids
 * of the referrals already in presenter.state. Depending on params.serviceType, it then sends
 * either a referral list or a service list to the view state. Each entry is copied with its chosen
 * flag set when its id is among the gathered ids.
 */
package schedule.view;

import appointments.search.SpecialtyParams;
import referral.ui.UiReferral;
import appointments.UiServiceType;
import ru.fenrania.jaldenia.ui.screens.entry.schedulefilter.ActionKind;

import java.util.ArrayList;
import java.util.Iterator;

import ru.fenrania.jaldenia.ui.screens.entry.schedulefilter.ScheduleFilterFragment;
import ru.fenrania.jaldenia.ui.screens.entry.schedulefilter.ScheduleFilterPresenter;

public final class ShowChoicesAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ScheduleFilterFragment fragment;

    @Override
    public final Object invoke() {
        ScheduleFilterPresenter presenter = this.fragment.getPresenter();
        Iterable iterable = presenter.state.referrals;
        // The ids come from UiServiceType entries in state and serve the membership checks in both
        // branches.
        ArrayList<Long> list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            list.add(Long.valueOf(((UiServiceType) it.next()).id));
        }
        int actionKind = presenter.params.serviceType;
        // The comparison becomes 1 or 0: AppointmentMake shows the referral list, and any other
        // serviceType shows the service list.
        switch (actionKind == ActionKind.AppointmentMake ? 1 : 0) {
            case 1:
                Iterable<UiReferral> iterable2 = presenter.referrals;
                ArrayList<UiReferral> list2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (UiReferral uiReferral : iterable2) {
                    // A referral is matched by referralId; with selected ids [7], referral 7 is
                    // marked chosen and referral 9 is not.
                    list2.add(UiReferral.copyWithChosen(uiReferral, list.contains(Long.valueOf(uiReferral.referralId))));
                }
                ((SchedulingView) presenter.getViewState()).showDoctorList(list2);
                break;
            default:
                Iterable<UiServiceType> iterable3 = presenter.referralItems;
                ArrayList<UiServiceType> list3 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                for (UiServiceType key2 : iterable3) {
                    list3.add(UiServiceType.copyWithChosen(key2, list.contains(Long.valueOf(key2.id))));
                }
                ((SchedulingView) presenter.getViewState()).showClinics(list3, ((SpecialtyParams) kotlin.collections.CollectionsKt.first(presenter.state.specialties)).title);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public ShowChoicesAction(final ScheduleFilterFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
