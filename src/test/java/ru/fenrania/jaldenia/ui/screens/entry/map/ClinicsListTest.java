/*
 * Exercises the clinics list in two roles. In the booking role, the test walks from Entry through
 * the schedule filter, the date picker, the clinics list and the appointments screen. It reads the
 * filter's slot count from its action button text and the appointments screen's leading clinics
 * from the presenter's items. In the More role, the list picks nothing, and a row opens a details
 * sheet whose register button leads to Entry. Private helpers wait for the list fragment and read
 * row titles and checkbox states; every step waits on view or fragment state because loading and
 * navigation finish asynchronously.
 */
package ru.fenrania.jaldenia.ui.screens.entry.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.PhoneScreen.layOut;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.Router;
import app.storage.CurrentPidStorage;
import app.storage.CurrentSessionStorage;
import appointments.search.AppointmentListItem;
import appointments.search.ShiftSlot;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.Set;

import jaldenia.entry.view.EntryParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsFragment;
import ru.fenrania.jaldenia.ui.screens.entry.appointments.datepicker.AppointmentDatePickerSheetDialogFragment;
import ru.fenrania.jaldenia.ui.screens.entry.main.EntryFragment;
import ru.fenrania.jaldenia.ui.screens.entry.schedulefilter.ScheduleFilterFragment;
import ru.fenrania.jaldenia.ui.screens.more.MoreFragment;
import stubs.backend.BackendStub;

/**
 * The clinics list from booking (seed card 1001, the therapist, whose free days alternate between
 * the stand-in's two clinics): the schedule filter's clinics button opens it, a ticked clinic and
 * done narrow the filter's free times to that clinic's, and the appointments screen then lists
 * that clinic's times first; its own clinics button opens the list again with that clinic ticked,
 * and another clinic chosen there reloads the times for it. Outside booking (More) a clinic opens
 * its details sheet, whose register button opens Entry with that clinic.
 */
@RunWith(RobolectricTestRunner.class)
public class ClinicsListTest {
    private BackendStub backend;

    @Before
    public void startBackend() {
        backend = BackendStub.start(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aClinicChosenInTheListNarrowsTheFreeTimes() throws Exception {
        // A device with a maps app, so the list shows no "no maps app" error.
        ResolveInfo maps = new ResolveInfo();
        maps.activityInfo = new ActivityInfo();
        maps.activityInfo.packageName = "maps.app";
        maps.activityInfo.name = "maps.app.MapActivity";
        // The registered intent is ACTION_VIEW on a geo: URI, so only a query for that action and
        // data resolves to this activity.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0")), maps);

        FragmentManager fragments = StartApp.start(backend).requireActivity().getSupportFragmentManager();
        String token = StartApp.accessToken(backend, "1001", "secret1");
        KoinJavaComponent.<CurrentSessionStorage>get(CurrentSessionStorage.class).setCurrentSessionToken(token);
        KoinJavaComponent.<CurrentPidStorage>get(CurrentPidStorage.class).setCurrentPid(1001L);
        KoinJavaComponent.<Router>get(Router.class).navigateTo(FragmentScreen.Companion.invoke("Entry", true, factory -> EntryFragment.EntryFragmentBuilder.create(new EntryParams(null))));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        EntryFragment entry = (EntryFragment) fragments.findFragmentById(R.id.main_fragment_container);
        RecyclerView specialties = entry.findCachedView(R.id.entry_doctors_by_specialty_recycler);
        waitFor(() -> layOut(specialties).findViewHolderForAdapterPosition(0) != null);
        specialties.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The filter on the next two days: the therapist's times at both clinics.
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof ScheduleFilterFragment);
        ScheduleFilterFragment filter = (ScheduleFilterFragment) fragments.findFragmentById(R.id.main_fragment_container);
        waitFor(() -> filter.requireView().findViewById(R.id.schedule_filter_content_container).isShown()
                && filter.requireView().findViewById(R.id.schedule_filter_select_dates).isShown());
        filter.requireView().findViewById(R.id.schedule_filter_select_dates).performClick();
        waitFor(() -> filter.getChildFragmentManager().findFragmentByTag("date_picker_dialog") != null);
        AppointmentDatePickerSheetDialogFragment picker = (AppointmentDatePickerSheetDialogFragment) filter.getChildFragmentManager().findFragmentByTag("date_picker_dialog");
        waitFor(() -> picker.getView() != null);
        // Tomorrow and the day after are both picked. Because the free days alternate between the
        // two clinics, the two days together cover both clinics.
        picker.presenter.onDateClick(LocalDate.now().plusDays(1));
        picker.presenter.onDateClick(LocalDate.now().plusDays(2));
        picker.requireView().findViewById(R.id.appointment_date_picker_done).performClick();
        // The label is compared in full, so a change in wording shows up as a wait that never
        // ends. Both days together give 10 free slots; after narrowing to clinic 1, only that
        // clinic's day remains, giving 5.
        waitFor(() -> actionText(filter).equals("10 free slots"));

        // The clinics button opens the list: both clinics, none ticked, done shown, reset not.
        filter.requireView().findViewById(R.id.schedule_filter_select_clinics).performClick();
        ClinicsListFragment list = waitForList(fragments);
        RecyclerView rows = list.requireView().findViewById(R.id.clinics_list_recycler);
        // The wait requires both rows and a laid-out position 1, because title and checked read
        // view holders that must already exist.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2 && layOut(rows).findViewHolderForAdapterPosition(1) != null);
        MainToolbar toolbar = list.requireView().findViewById(R.id.clinics_list_toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.clinics_list_menu_done).isVisible());
        assertFalse(toolbar.getMenu().findItem(R.id.clinics_list_menu_reset).isVisible());
        assertEquals("Central Clinic", title(rows, 0));
        assertFalse(checked(rows, 0));

        // Ticking the Central clinic shows reset; done sends it back to the filter.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> checked(rows, 0));
        assertTrue(toolbar.getMenu().findItem(R.id.clinics_list_menu_reset).isVisible());
        // performIdentifierAction runs the menu item's action as a tap would, without needing a
        // click on the toolbar view.
        toolbar.getMenu().performIdentifierAction(R.id.clinics_list_menu_done, 0);
        // The same filter instance must be back on top and have a view before actionText can read
        // the label.
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) == filter && filter.getView() != null);
        // Only the Central clinic's day is left.
        waitFor(() -> actionText(filter).equals("5 free slots"));
        // The presenter's state is read directly, to check that the clinic id carried back from
        // the list is 1.
        assertEquals(1, filter.presenter.state.clinics.size());
        assertEquals(1L, filter.presenter.state.clinics.get(0).getId());

        // The appointments screen lists the Central clinic's times (other clinics' follow under their own title).
        filter.requireView().findViewById(R.id.schedule_filter_action_button).performClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof AppointmentsFragment);
        AppointmentsFragment appointments = (AppointmentsFragment) fragments.findFragmentById(R.id.main_fragment_container);
        // mainClinics returns an empty set until the items have loaded, so the wait keeps polling
        // instead of failing.
        waitFor(() -> mainClinics(appointments).equals(Set.of(1L)));

        // Its clinics button: the list again, Central ticked; Riverside instead reloads the times.
        appointments.requireView().findViewById(R.id.appointments_clinic_filter).performClick();
        ClinicsListFragment again = waitForList(fragments);
        RecyclerView rows2 = again.requireView().findViewById(R.id.clinics_list_recycler);
        waitFor(() -> rows2.getAdapter() != null && rows2.getAdapter().getItemCount() == 2 && layOut(rows2).findViewHolderForAdapterPosition(1) != null);
        assertTrue(checked(rows2, 0));
        assertFalse(checked(rows2, 1));
        // Both taps are needed to end with only clinic 2 ticked, which is what the wait below
        // checks.
        rows2.findViewHolderForAdapterPosition(0).itemView.performClick();
        rows2.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> !checked(rows2, 0) && checked(rows2, 1));
        MainToolbar toolbar2 = again.requireView().findViewById(R.id.clinics_list_toolbar);
        toolbar2.getMenu().performIdentifierAction(R.id.clinics_list_menu_done, 0);
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) == appointments);
        // After done, the appointments screen reloads, and its first group's clinics become clinic
        // 2 only.
        waitFor(() -> mainClinics(appointments).equals(Set.of(2L)));
    }

    @Test
    public void outsideBookingAClinicOpensItsDetailsAndRegisterOpensEntryThere() throws Exception {
        FragmentManager fragments = StartApp.start(backend).requireActivity().getSupportFragmentManager();
        String token = StartApp.accessToken(backend, "1001", "secret1");
        KoinJavaComponent.<CurrentSessionStorage>get(CurrentSessionStorage.class).setCurrentSessionToken(token);
        KoinJavaComponent.<CurrentPidStorage>get(CurrentPidStorage.class).setCurrentPid(1001L);
        MoreFragment more = new MoreFragment();
        // More is placed directly into the container with commitNow, bypassing the Router; idling
        // the looper then runs anything it posted.
        fragments.beginTransaction().replace(R.id.main_fragment_container, more).commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // More's clinics item: every clinic, nothing to pick (no done), a row opens its details.
        more.findCachedViewById(R.id.more_clinics_map).performClick();
        ClinicsListFragment list = waitForList(fragments);
        RecyclerView rows = list.requireView().findViewById(R.id.clinics_list_recycler);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2 && layOut(rows).findViewHolderForAdapterPosition(1) != null);
        MainToolbar toolbar = list.requireView().findViewById(R.id.clinics_list_toolbar);
        assertFalse(toolbar.getMenu().findItem(R.id.clinics_list_menu_done).isVisible());
        assertEquals("Riverside Clinic", title(rows, 1));
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The details sheet is a child of the list fragment, so it is looked up by tag in the
        // list's child fragment manager.
        waitFor(() -> list.getChildFragmentManager().findFragmentByTag("clinic_details_bottom_sheet") != null);
        Fragment sheet = list.getChildFragmentManager().findFragmentByTag("clinic_details_bottom_sheet");
        waitFor(() -> sheet.getView() != null && sheet.requireView().findViewById(R.id.map_clinics_item_detailed_button_register).isShown());
        // The address shown belongs to the row at position 1, the second clinic.
        assertEquals("12 River Embankment", ((TextView) sheet.requireView().findViewById(R.id.map_clinics_item_detailed_address)).getText().toString());

        // Register: Entry with that clinic chosen.
        sheet.requireView().findViewById(R.id.map_clinics_item_detailed_button_register).performClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof EntryFragment);
        // The new Entry screen's arguments hold EntryParams under the key params.
        EntryParams params = (EntryParams) fragments.findFragmentById(R.id.main_fragment_container).requireArguments().getSerializable("params");
        // Long.valueOf selects assertEquals(Object, Object), so the id is compared with equals.
        assertEquals(Long.valueOf(2L), params.selectedClinicId);
    }

    /** The clinics of the times listed first, before the other groups' titles. */
    private static Set<Long> mainClinics(AppointmentsFragment appointments) {
        // Collects the clinic ids of every shift of every doctor row, stopping at the first
        // heading of an other group.
        Set<Long> ids = new HashSet<>();
        try {
            // Reading the items can throw before they have loaded; the catch turns that into an
            // empty set so that waitFor polls again.
            for (AppointmentListItem item : appointments.presenter.getUiItems()) {
                // "В других клиниках", "В другое время", "В другие дни" open the other groups.
                if (item instanceof AppointmentListItem.DateItem && ((AppointmentListItem.DateItem) item).formattedDate.startsWith("В друг")) break;
                if (item instanceof AppointmentListItem.DoctorItem) {
                    // Each shift adds its clinic's id, and duplicates collapse in the set. For
                    // example, two doctors whose shifts are all at clinic 1 give {1}.
                    for (ShiftSlot shift : ((AppointmentListItem.DoctorItem) item).quants) ids.add(shift.clinic.getId());
                }
            }
        } catch (RuntimeException notLoadedYet) {
            return Set.of();
        }
        return ids;
    }

    /**
     * Waits in two steps: first for a ClinicsListFragment at the container, then for its view. The
     * fragment can be in place before its view has been created.
     */
    private static ClinicsListFragment waitForList(FragmentManager fragments) {
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof ClinicsListFragment);
        Fragment list = fragments.findFragmentById(R.id.main_fragment_container);
        waitFor(() -> list.getView() != null);
        return (ClinicsListFragment) list;
    }

    private static String actionText(ScheduleFilterFragment filter) {
        // Returns empty text while the filter has no view, for example while the clinics list
        // covers it, so waitFor can poll this without throwing.
        return filter.getView() == null ? "" : ((TextView) filter.requireView().findViewById(R.id.action_button_title)).getText().toString();
    }

    private static String title(RecyclerView rows, int position) {
        // The view holder at this position must already exist; callers wait for layout before
        // calling this.
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.map_clinics_item_short_title)).getText().toString();
    }

    private static boolean checked(RecyclerView rows, int position) {
        // A holder that has not been laid out yet counts as unchecked, so waits on this method
        // keep polling instead of throwing.
        RecyclerView.ViewHolder holder = layOut(rows).findViewHolderForAdapterPosition(position);
        return holder != null && ((CheckBox) holder.itemView.findViewById(R.id.map_clinics_item_short_checkbox)).isChecked();
    }

}
