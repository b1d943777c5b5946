/*
 * Signs in as card 1001 through BackendStub, skips the PIN to Home and opens the family bottom
 * sheet from the home header. One test taps a member's name and expects the sheet to close and the
 * header to show that member. The other detaches and reattaches the sheet's MVP delegate so the
 * members load again, then renames a member through the avatar's nickname dialog and waits for the
 * new nickname in the row. Each row lookup goes through shown, which lays the list out first so
 * only rows with a real height count.
 */
package ru.fenrania.jaldenia.ui.screens.home.familydialog;

import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import family.model.UiFamilyMember;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.PhoneScreen;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.common.views.MainEditText;
import ru.fenrania.jaldenia.ui.screens.home.HomeFragment;
import stubs.backend.BackendStub;

/** Home's family sheet, signed in as card 1001 (Anna, with her son Misha in the family). */
@RunWith(RobolectricTestRunner.class)
public class FamilySheetTest {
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
    public void aTapOnAMembersNameSwitchesToThatProfile() {
        FragmentManager fragments = StartApp.signIn(backend);
        HomeFragment home = StartApp.skipPinToHome(fragments);
        // The header's name view is taken before the sheet opens, so it can be checked after the
        // switch.
        TextView shownName = home.findCachedView(R.id.home_user_top_view).findViewById(R.id.user_top_first_last_names);
        FamilyBottomDialogFragment sheet = openSheet(home);
        RecyclerView list = sheet.requireView().findViewById(R.id.family_list);

        // The tap lands on Misha's name; its row's name container takes it.
        TextView misha = shown(list, R.id.family_item_name, "Misha");
        // performClick returns true only when a click listener ran, so this proves the name's
        // container took the tap.
        assertTrue(((View) misha.getParent()).performClick());
        // The sheet must be removed before the header is expected to show the new profile.
        waitFor(() -> !sheet.isAdded());
        waitFor(() -> "Misha Petrov".contentEquals(shownName.getText()));
    }

    @Test
    public void aNewNicknameShowsInTheRowAfterTheSheetLoadedTheSameMembersAgain() {
        FragmentManager fragments = StartApp.signIn(backend);
        FamilyBottomDialogFragment sheet = openSheet(StartApp.skipPinToHome(fragments));
        RecyclerView list = sheet.requireView().findViewById(R.id.family_list);

        // The sheet detaches and attaches again (as on a stop and resume) and loads an equal member list.
        List<UiFamilyMember> firstLoad = sheet.members;
        sheet.getMvpDelegate().onDetach();
        sheet.getMvpDelegate().onAttach();
        waitFor(() -> sheet.members != firstLoad);

        ((View) shown(list, R.id.family_item_name, "Misha").getParent().getParent()).findViewById(R.id.family_item_avatar).performClick();
        // The prompt is awaited until it is an AlertDialog and showing, since its views and
        // buttons are read next.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog prompt = ShadowDialog.getLatestDialog();
        ((MainEditText) prompt.findViewById(R.id.family_change_nickname_input)).setText("Mishka");
        ((AlertDialog) prompt).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The row must show the new nickname although the reloaded list was equal to the first
        // one.
        waitFor(() -> shown(list, R.id.family_item_nickname, "Mishka") != null);
    }

    /** Opens the family sheet from the home header, once it names Anna, and waits for Misha's row. */
    private static FamilyBottomDialogFragment openSheet(HomeFragment home) {
        View header = home.findCachedView(R.id.home_user_top_view);
        // The header is first awaited until it names the signed-in user, so the profile has loaded
        // before the sheet opens.
        waitFor(() -> "Anna Petrova".contentEquals(((TextView) header.findViewById(R.id.user_top_first_last_names)).getText()));
        header.findViewById(R.id.user_top_profile).performClick();
        // The sheet is added to Home's child fragment manager under this tag.
        waitFor(() -> home.getChildFragmentManager().findFragmentByTag("family_dialog_fragment") instanceof FamilyBottomDialogFragment);
        FamilyBottomDialogFragment sheet = (FamilyBottomDialogFragment) home.getChildFragmentManager().findFragmentByTag("family_dialog_fragment");
        waitFor(() -> shown(sheet.requireView().findViewById(R.id.family_list), R.id.family_item_name, "Misha") != null);
        return sheet;
    }

    /** Lays the sheet's list out on a phone screen and returns the row's [id] text that reads [text], shown with a size. */
    private static TextView shown(RecyclerView list, int id, String text) {
        // Laying the list out on a phone-sized screen gives its rows real sizes before they are
        // checked.
        PhoneScreen.layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(id);
            if (row != null && text.contentEquals(row.getText()) && row.getHeight() > 0) return row;
        }
        // No laid-out row with that text: the caller's waitFor polls again.
        return null;
    }
}
