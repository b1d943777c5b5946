/*
 * Opens clinic selection from the schedule filter. The lambda reads the fragment's presenter and
 * converts the chosen clinics, doctor, specialties and referrals into one SelectedClinics value.
 * It registers a result listener and then navigates to either "MapClinics" or "ClinicsList". The
 * isCompleted flag of the preferences object picks the route, and both routes receive the same
 * selection.
 */
package schedule.view;

import appointments.search.DoctorParams;
import appointments.search.SpecialtyParams;
import app.fennotia.ClinicSelection;
import app.ui.extensions.AppExtensions;
import history.DataChangeCallback;
import callbacks.MapClinicsCallback;
import app.api3.PrescriptionScreen;
import appointments.UiServiceType;
import app.tasks.ClinicsListCallback;

import java.util.ArrayList;
import java.util.Iterator;

import ru.fenrania.jaldenia.domain.models.ClinicData;
import ru.fenrania.jaldenia.ui.screens.entry.schedulefilter.ScheduleFilterFragment;
import ru.fenrania.jaldenia.ui.screens.entry.schedulefilter.ScheduleFilterPresenter;

public final class OpenClinicsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ScheduleFilterFragment fragment;

    @Override
    public final Object invoke() {
        ScheduleFilterPresenter presenter = this.fragment.getPresenter();
        // The flag is read before the selection is built; true selects the map route below and
        // false the plain list.
        boolean isNaviMapsCordsLock1 = ((PrescriptionScreen) presenter.preferences.getValue()).isCompleted();
        Iterable iterable = presenter.state.clinics;
        ArrayList<Long> list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            list.add(Long.valueOf(((ClinicData) it.next()).getId()));
        }
        DoctorParams doctorParams = presenter.state.doctor;
        // A missing doctor becomes a null doctorId rather than an error.
        Long doctorId = doctorParams != null ? doctorParams.id : null;
        Iterable iterable2 = presenter.state.specialties;
        ArrayList<Long> list2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            list2.add(Long.valueOf(((SpecialtyParams) it2.next()).id));
        }
        Iterable iterable3 = presenter.state.referrals;
        ArrayList list3 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable3, 10));
        Iterator it3 = iterable3.iterator();
        while (it3.hasNext()) {
            // Referrals are converted to service params through AppExtensions, while clinics and
            // specialties are reduced to ids.
            list3.add(AppExtensions.toServiceParams((UiServiceType) it3.next()));
        }
        ClinicSelection.SelectedClinics selectedClinics = new ClinicSelection.SelectedClinics(list, doctorId, list2, list3);
        // The listener is registered before navigateTo, so it is in place before the destination
        // opens; DataChangeCallback wraps the presenter.
        presenter.getRouter().setResultListener("MapFragmentResultKey", new DataChangeCallback(presenter, 2));
        app.navigation.Router router = presenter.getRouter();
        app.navigation.NavigationCommand navigationCommand;
        // The preference decides between the map screen and the plain clinic list
        if (isNaviMapsCordsLock1) {
            int screenConstant = navigation.ScreenIds.DEFAULT_ID;
            navigationCommand = new app.navigation.NavigationCommand("MapClinics", new MapClinicsCallback(selectedClinics, 15), true);
        } else {
            int screenConstant = navigation.ScreenIds.DEFAULT_ID;
            navigationCommand = new app.navigation.NavigationCommand("ClinicsList", new ClinicsListCallback(selectedClinics, 21), true);
        }
        router.navigateTo(navigationCommand);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Arity 0 matches the no-argument invoke; the fragment is kept so that the presenter is looked
     * up at click time, not at construction.
     */
    public OpenClinicsAction(final ScheduleFilterFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
