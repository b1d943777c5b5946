/*
 * Robolectric tests of the privileges-for-you screen, reached from a member's card.
 * openPrivilegesForYou signs in through the password presenter, joins through the app's Koin
 * services, opens the card from the More tab and taps its privileges-for-you entry. choose goes to
 * the service selection screen and back, and activate confirms the activation dialog. Each test
 * then checks which services the card screen's presenter reads back. The activity and fragments
 * fields are set only by openPrivilegesForYou, so the other helpers must run after it.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.privilegesforyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.interactors.PrivilegesInteractor;
import app.interactors.QuestionnaireHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.domain.models.PrivilegeProgramServiceData;
import ru.fenrania.jaldenia.ui.screens.auth.password.AuthPasswordPresenter;
import ru.fenrania.jaldenia.ui.screens.auth.pininput.PinInputFragment;
import ru.fenrania.jaldenia.ui.screens.more.MoreFragment;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card.VelviRelFragment;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.privilegesforyou.serviceselection.ServiceSelectionFragment;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.privilegesforyou.view.PrivilegeProgramButton;
import stubs.backend.BackendStub;

/** The privileges for you, opened from the privilege card of the signed-in seed card 1001 once it has joined. */
@RunWith(RobolectricTestRunner.class)
public class PrivilegesForYouTest {
    private BackendStub backend;
    /**
     * Kept for its OnBackPressedDispatcher, which choose uses to leave the service selection
     * screen.
     */
    private FragmentActivity activity;
    private FragmentManager fragments;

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
    public void theOfferedProgrammeActivatedBecomesTheCardsPrivileges() {
        PrivilegesForYouFragment screen = openPrivilegesForYou();
        // The offered programme is shown first: its services with what is left of each.
        RecyclerView list = (RecyclerView) screen.findCachedView(R.id.privileges_for_you_list);
        // The offered programme's two services load asynchronously before the rows can be checked.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Therapist visit", text(list.getChildAt(0), R.id.privilege_for_you_text));
        // The count view shows how much of each service is left, here 2 for the first row.
        assertEquals("2", text(list.getChildAt(0), R.id.privilege_for_you_count));
        assertEquals("ECG", text(list.getChildAt(1), R.id.privilege_for_you_text));
        PrivilegeProgramButton offer = (PrivilegeProgramButton) screen.findCachedView(R.id.privileges_for_you_offer_program);
        assertEquals(screen.getString(R.string.privileges_for_you_offer_program), text(offer, R.id.privileges_for_you_program_button_text));
        // At first the offered programme is the active choice: its radio is enabled and the custom
        // one is not.
        assertTrue(offer.findViewById(R.id.privileges_for_you_program_button_radio).isEnabled());
        assertFalse(screen.findCachedView(R.id.privileges_for_you_custom_program).findViewById(R.id.privileges_for_you_program_button_radio).isEnabled());

        activate(screen);
        // The screen closes; the card screen reads both services back as the card's privileges.
        VelviRelFragment card = waitForScreen(VelviRelFragment.class);
        // The names are compared as an ordered list, so the services must come back in this order;
        // names returns an empty list until they load, and waitFor keeps polling.
        waitFor(() -> names(card.getPresenter().privileges.getProfile().getServices().getUsed()).equals(List.of("Therapist visit", "ECG")));
        // Once the card has its privileges, its privileges-for-you entry is hidden.
        waitFor(() -> card.findViewCached(R.id.privilege_card_privileges_for_you).getVisibility() == View.GONE);
    }

    @Test
    public void theCustomProgrammeActivatesOnlyOnceEachGroupHasAService() {
        PrivilegesForYouFragment screen = openPrivilegesForYou();
        // Switching to the custom programme replaces the service rows with one row per group, each
        // showing the choose prompt until a service is picked.
        screen.findCachedView(R.id.privileges_for_you_custom_program).performClick();
        RecyclerView list = (RecyclerView) screen.findCachedView(R.id.privileges_for_you_list);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(screen.getString(R.string.privileges_for_you_custom_choose), text(list.getChildAt(0), R.id.privilege_for_you_text));
        // Activation stays disabled while any group has no service.
        assertFalse(screen.findCachedView(R.id.privileges_for_you_activate_button).isEnabled());

        // Picks the second service (index 1) for the first group.
        choose(screen, 0, 1);
        // The row's text is rebound after the screen comes back from the selection screen, so it
        // is polled for.
        waitFor(() -> "Cardiologist visit".equals(row(screen, 0)));
        // The second group has no service yet.
        assertFalse(screen.findCachedView(R.id.privileges_for_you_activate_button).isEnabled());

        choose(screen, 1, 0);
        waitFor(() -> "ECG".equals(row(screen, 1)));
        assertTrue(screen.findCachedView(R.id.privileges_for_you_activate_button).isEnabled());

        activate(screen);
        VelviRelFragment card = waitForScreen(VelviRelFragment.class);
        waitFor(() -> names(card.getPresenter().privileges.getProfile().getServices().getUsed()).equals(List.of("Cardiologist visit", "ECG")));
    }

    /** Taps the custom group's row, picks the service at [index] on the selection screen and goes back. */
    private void choose(PrivilegesForYouFragment screen, int group, int index) {
        ((RecyclerView) screen.findCachedView(R.id.privileges_for_you_list)).getChildAt(group).performClick();
        ServiceSelectionFragment selection = waitForScreen(ServiceSelectionFragment.class);
        RecyclerView services = selection.requireView().findViewById(R.id.service_selection_list);
        waitFor(() -> services.getChildCount() == 2);
        services.getChildAt(index).performClick();
        // A back press returns to the privileges-for-you screen, keeping the selection just made.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitForScreen(PrivilegesForYouFragment.class);
    }

    /** Taps activate and confirms in its dialog. */
    private void activate(PrivilegesForYouFragment screen) {
        screen.findCachedView(R.id.privileges_for_you_activate_button).performClick();
        // Idling lets the confirmation dialog show before ShadowDialog.getLatestDialog reads it;
        // without it an earlier dialog, or none, would be returned.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Card 1001 joins the programme through the app's own services, opens its card and taps the privileges for you. */
    private PrivilegesForYouFragment openPrivilegesForYou() {
        activity = StartApp.start(backend).requireActivity();
        fragments = activity.getSupportFragmentManager();
        // The sign-in runs by filling in the password presenter and calling onNextClick, with no
        // typing into views; the PIN screen appearing marks success.
        AuthPasswordPresenter signIn = new AuthPasswordPresenter("1001");
        signIn.password = "secret1";
        signIn.onNextClick();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof PinInputFragment);
        QuestionnaireHolder questions = KoinJavaComponent.get(QuestionnaireHolder.class);
        PrivilegesInteractor privileges = KoinJavaComponent.get(PrivilegesInteractor.class);
        try {
            // As in PrivilegeProgramTest, the answers are sent and the programme joined through
            // runBlocking before any screen reads the card, so the card opens as a member's.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> questions.questionnaireRepository.sendAnswers(null, List.of(211L), "", c));
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> privileges.acceptPrivilegeProgram(c));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        MoreFragment more = new MoreFragment();
        // commitNow then idle makes the More screen's views exist before its privilege programme
        // row is tapped.
        fragments.beginTransaction().replace(R.id.main_fragment_container, more).commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        more.findCachedViewById(R.id.more_privilege_program).performClick();
        VelviRelFragment card = waitForScreen(VelviRelFragment.class);
        View forYou = card.findViewCached(R.id.privilege_card_privileges_for_you);
        // The card shows the privileges for you once the card's data has loaded with both programmes.
        waitFor(() -> card.getPresenter().privileges != null && forYou.getVisibility() == View.VISIBLE);
        // The entry is opened by tapping its promo_card_top view.
        forYou.findViewById(R.id.promo_card_top).performClick();
        return waitForScreen(PrivilegesForYouFragment.class);
    }

    /** The text of the custom group's row [index], null while the list does not show it. */
    private static String row(PrivilegesForYouFragment screen, int index) {
        RecyclerView list = (RecyclerView) screen.findCachedView(R.id.privileges_for_you_list);
        // Returns null while the list is missing or has too few attached rows, so waitFor keeps
        // polling instead of throwing.
        return list == null || list.getChildCount() <= index ? null : text(list.getChildAt(index), R.id.privilege_for_you_text);
    }

    private static String text(View row, int id) {
        // The cast assumes the view with that id in the row is a TextView; a missing view throws
        // NullPointerException.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<String> names(List<PrivilegeProgramServiceData> services) {
        List<String> names = new ArrayList<>();
        // A null list gives an empty list, so a comparison made before data arrives simply fails
        // and waitFor retries.
        if (services != null) for (PrivilegeProgramServiceData service : services) names.add(service.getName());
        return names;
    }

    /**
     * Same as waitForScreen in PrivilegeProgramTest: polls for a fragment of the given class with
     * a created view in the main container, then returns it cast.
     */
    private <T extends Fragment> T waitForScreen(Class<T> screen) {
        waitFor(() -> screen.isInstance(fragments.findFragmentById(R.id.main_fragment_container))
                && fragments.findFragmentById(R.id.main_fragment_container).getView() != null);
        return screen.cast(fragments.findFragmentById(R.id.main_fragment_container));
    }
}
