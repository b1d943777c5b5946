/*
 * Covers the family access screen for seed card 1001: the members, the profiles awaiting
 * activation and the other group it lists, its add profile button, and repeated profile switches.
 * Sign-in happens in startBackend, so `fragments` is set before any test, and the app then waits
 * on the PIN screen. The first test opens the screen through the Router with
 * SettingsScreens.FAMILY_ACCESS; the second reaches it by taps and switches profiles through the
 * member bottom sheet, found by the tag "familyMember" in the screen's parent fragment manager.
 */
package ru.fenrania.jaldenia.ui.screens.settings.belrolor;

import static org.junit.Assert.assertEquals;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationCommand;
import app.navigation.Router;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.screens.settings.SettingsFragment;
import ru.fenrania.jaldenia.ui.screens.settings.belrolor.addprofile.AddProfileFragment;
import stubs.backend.BackendStub;
import tasks.SettingsScreens;

/** The family access screen and the add profile screen it opens, signed in as seed card 1001. */
@RunWith(RobolectricTestRunner.class)
public class BelroLorTest {
    private BackendStub backend;
    private FragmentManager fragments;

    @Before
    public void startBackend() {
        backend = BackendStub.start(0);
        // Sign-in runs before each test and leaves the app on the PIN screen, which the second
        // test starts from.
        fragments = StartApp.signIn(backend);
    }

    @After
    public void stopBackend() {
        backend.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void familyAccessShowsTheSeedFamilyAndOpensAddProfile() {
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("BelroLor", SettingsScreens.FAMILY_ACCESS, true));
        waitFor(() -> shown() instanceof BelroLorFragment);
        BelroLorFragment family = (BelroLorFragment) shown();
        RecyclerView members = (RecyclerView) family.findCachedView(R.id.family_access_members);
        RecyclerView activate = (RecyclerView) family.findCachedView(R.id.family_access_activate);
        RecyclerView otherGroup = (RecyclerView) family.findCachedView(R.id.family_access_other_group);
        // Anna (the signed-in patient, first) and her son Misha; Oleg awaits activation; Ирина is in another group.
        waitFor(() -> members.getChildCount() == 2 && activate.getChildCount() == 1 && otherGroup.getChildCount() == 1);
        // Row 0 is the signed-in patient.
        assertEquals("Anna Petrova", ((TextView) members.getChildAt(0).findViewById(R.id.family_access_member_name)).getText().toString());
        assertEquals("Oleg", ((TextView) activate.getChildAt(0).findViewById(R.id.family_access_activate_name)).getText().toString());
        assertEquals("Ирина", ((TextView) otherGroup.getChildAt(0).findViewById(R.id.family_access_other_group_name)).getText().toString());

        family.findCachedView(R.id.family_access_add_profile).performClick();
        waitFor(() -> shown() instanceof AddProfileFragment);
    }

    @Test
    public void switchingBetweenAnnaAndMishaKeepsBothInTheList() {
        // From the PIN screen: skip it, Home, then Settings and its family access button, by taps.
        StartApp.skipPinToHome(fragments).findCachedView(R.id.home_menu_settings).performClick();
        waitFor(() -> shown() instanceof SettingsFragment);
        ((SettingsFragment) shown()).findCachedView(R.id.settings_family_access_button).performClick();
        waitFor(() -> shown() instanceof BelroLorFragment);
        BelroLorFragment family = (BelroLorFragment) shown();
        RecyclerView members = (RecyclerView) family.findCachedView(R.id.family_access_members);
        // Before any switch, Anna's row, row 0, is the checked one.
        waitFor(() -> members.getChildCount() == 2 && checked(members, 0));
        // Anna stays first; each switch goes to the member not checked: Misha, Anna, Misha, ...
        for (int i = 0; i < 20; i++) {
            // Alternates the target: i = 0 gives row 1 (Misha), i = 1 gives row 0 (Anna), and so
            // on for 20 switches.
            int to = i % 2 == 0 ? 1 : 0;
            members.getChildAt(to).performClick();
            // Tapping a member opens a bottom sheet; it is used only once its view exists.
            waitFor(() -> sheet(family) != null && sheet(family).getView() != null);
            RecyclerView actions = sheet(family).requireView().findViewById(R.id.list_bottom_sheet_items);
            // The sheet's action rows are filled in after the sheet opens.
            waitFor(() -> actions.getChildCount() > 0);
            // "Switch to this profile", the sheet's first row.
            actions.getChildAt(0).performClick();
            // The reload shows the list again: both members with the new one checked, or (the fault) none.
            waitFor(() -> sheet(family) == null && (members.getChildCount() == 0 || members.getChildCount() == 2 && checked(members, to)));
            // The wait above also ends on an empty list, so this check turns that case into a
            // failure named by the switch number, such as "switch 3".
            assertEquals("switch " + (i + 1), 2, members.getChildCount());
        }
    }

    private static DialogFragment sheet(BelroLorFragment family) {
        // Returns null once the sheet is dismissed, which the wait after each switch relies on.
        return (DialogFragment) family.getParentFragmentManager().findFragmentByTag("familyMember");
    }

    private static boolean checked(RecyclerView members, int row) {
        // True if the radio button in the given member row is checked.
        return ((RadioButton) members.getChildAt(row).findViewById(R.id.family_access_member_radio_button)).isChecked();
    }

    private Fragment shown() {
        // Whatever fragment the main container holds at this moment.
        return fragments.findFragmentById(R.id.main_fragment_container);
    }
}
