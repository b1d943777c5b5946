/*
 * Checks home's header icons and its prescriptions block by placing a new HomeFragment straight
 * into the main container after sign-in. The call icon is checked through the next intent that
 * Robolectric recorded. The profile and settings icons are checked by which fragment then appears
 * in home's child manager or the activity's manager. The prescriptions test waits until the block
 * is visible and lists a seed medicine, using listsMedicine to force a layout and scan the row
 * names, then follows the block's today button.
 */
package ru.fenrania.jaldenia.ui.screens.home;

import static org.junit.Assert.assertEquals;
import static ru.fenrania.jaldenia.PhoneScreen.layOut;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.screens.home.familydialog.FamilyBottomDialogFragment;
import ru.fenrania.jaldenia.ui.screens.prescriptions.today.PrescriptionsTodayFragment;
import ru.fenrania.jaldenia.ui.screens.settings.SettingsFragment;
import stubs.backend.BackendStub;

/** Home's call, profile and settings icons and its prescriptions block, signed in as card 1001. */
@RunWith(RobolectricTestRunner.class)
public class HomeIconsTest {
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
    public void callDialsSupportProfileOpensTheFamilyAndSettingsOpensSettings() {
        FragmentManager fragments = StartApp.signIn(backend);
        HomeFragment home = new HomeFragment();
        // commitNow attaches the fragment synchronously, so its cached views exist for the clicks
        // that follow.
        fragments.beginTransaction().replace(R.id.main_fragment_container, home).commitNow();

        home.findCachedView(R.id.home_menu_call).performClick();
        // Robolectric records started activities instead of launching them; if the click started
        // nothing, getNextStartedActivity returns null and getAction below throws.
        Intent dial = Shadows.shadowOf(home.requireActivity().getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The expected number comes from the same string resource the screen uses, so only the
        // tel: scheme and the wiring are really tested.
        assertEquals("tel:" + home.getString(R.string.support_phone), dial.getDataString());

        // The header's profile button opens the family profiles.
        home.findCachedView(R.id.home_user_top_view).findViewById(R.id.user_top_profile).performClick();
        // The family sheet is a child of home, so it is looked up in home's child fragment
        // manager, not the activity's.
        waitFor(() -> home.getChildFragmentManager().findFragmentByTag("family_dialog_fragment") instanceof FamilyBottomDialogFragment);

        home.findCachedView(R.id.home_menu_settings).performClick();
        // Settings replaces home in the main container, so here the activity's manager is the one
        // checked.
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof SettingsFragment);
    }

    @Test
    public void prescriptionsBlockShowsTodaysDoseAndOpensTodaysEvents() {
        FragmentManager fragments = StartApp.signIn(backend);
        HomeFragment home = new HomeFragment();
        fragments.beginTransaction().replace(R.id.main_fragment_container, home).commitNow();
        View block = home.findCachedView(R.id.home_prescriptions_view);

        // Seed prescription 6001's daily 09:00 dose, not yet taken, is listed for today.
        waitFor(() -> block.getVisibility() == View.VISIBLE && listsMedicine(block, "Vitamin D 2000 IU"));

        block.findViewById(R.id.prescriptions_home_today_button).performClick();
        // The today button takes the user away from home to the prescription events for today.
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof PrescriptionsTodayFragment);
    }

    private static boolean listsMedicine(View block, String medicine) {
        RecyclerView list = block.findViewById(R.id.prescriptions_home_recycler);
        // Without a layout pass the RecyclerView has no child rows to scan, and every poll would
        // return false.
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.item_prescription_event_name);
            // Rows without the name view are skipped; contentEquals compares with the CharSequence
            // directly, without turning it into a String.
            if (name != null && medicine.contentEquals(name.getText())) return true;
        }
        return false;
    }
}
