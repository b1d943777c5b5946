/*
 * Checks that the clinic details sheet shows a clinic built from the JSON the server sends. The
 * JSON fixture is parsed with Gson into ClinicData and wrapped in a UiMapClinic, which is assigned
 * to the sheet before it is shown. The sheet is shown over the activity that StartApp launches
 * against a fresh BackendStub. Once the address is filled in, the test reads the address, phone,
 * title and working-hours rows back from the sheet's views.
 */
package ru.fenrania.jaldenia.ui.screens.entry.map.view;

import static org.junit.Assert.assertEquals;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.fennotia.UiMapClinic;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.domain.models.ClinicData;
import stubs.backend.BackendStub;

/** The clinic sheet of the clinics list, for the stand-in's clinic 1 as the server sends it. */
@RunWith(RobolectricTestRunner.class)
public class ClinicDetailsSheetTest {
    /**
     * The fixture holds one clinic in the server's field names. Its worktime_v2.items array has
     * two entries, Mon-Fri and Sat-Sun, which is why the last assertion expects two rows in the
     * work-time container.
     */
    private static final String CLINIC = "{\"id\":1,\"ord\":1,\"title\":\"Central Clinic\",\"title_short\":\"Central\",\"available\":true,"
            + "\"phone\":\"+7 800 000-00-01\",\"address\":\"1 Main Street\",\"location\":{\"lat\":55.751,\"lng\":37.618},"
            + "\"near_subway\":\"Central Square\",\"subway\":\"Central Square\",\"subway_color\":\"#D32F2F\",\"tags\":\"adults\","
            + "\"worktime_v2\":{\"today\":\"till 21:00\",\"items\":[{\"days_interval\":\"Mon-Fri\",\"time_interval\":\"08:00-21:00\",\"is_today\":true,\"is_closed\":false},"
            + "{\"days_interval\":\"Sat-Sun\",\"time_interval\":\"09:00-18:00\",\"is_today\":false,\"is_closed\":false}],\"extra\":null}}";
    private BackendStub backend;

    @Before
    public void startBackend() {
        backend = BackendStub.start(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Koin's global context is stopped after each test so that the next test's StartApp can
        // start its own; otherwise the container from this run would stay registered.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theSheetShowsTheClinicAndItsHours() {
        FragmentManager fragments = StartApp.start(backend).requireActivity().getSupportFragmentManager();
        ClinicDetailsSheetDialogFragment sheet = new ClinicDetailsSheetDialogFragment();
        // The clinic field is set directly before show(), so it is already present when the sheet
        // builds its view.
        sheet.clinic = new UiMapClinic(new Gson().fromJson(CLINIC, ClinicData.class), false, true, null);
        sheet.show(fragments, "clinic_details");
        // show() only schedules the fragment transaction, so the view and its bound text appear
        // later. The test polls until the address TextView has text rather than reading it at
        // once.
        waitFor(() -> sheet.getView() != null && ((TextView) sheet.requireView().findViewById(R.id.map_clinics_item_detailed_address)).length() > 0);
        View root = sheet.requireView();
        assertEquals("1 Main Street", ((TextView) root.findViewById(R.id.map_clinics_item_detailed_address)).getText().toString());
        assertEquals("+7 800 000-00-01", ((TextView) root.findViewById(R.id.map_clinics_item_detailed_phone)).getText().toString());
        assertEquals("Central Clinic", ((TextView) root.findViewById(R.id.map_clinics_item_short_title)).getText().toString());
        // One child per worktime_v2 item: two intervals in the fixture give two rows.
        assertEquals(2, ((ViewGroup) root.findViewById(R.id.map_clinics_item_detailed_work_time_container)).getChildCount());
    }
}
