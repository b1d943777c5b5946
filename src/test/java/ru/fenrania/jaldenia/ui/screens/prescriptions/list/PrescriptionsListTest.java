/*
 * Tests the prescriptions list for card 1001 after sign-in, with a new backend stub and Koin
 * context for each test. It covers the seeded prescriptions on screen, the search by text and by
 * month, the debounced search bar, the month filter sheet and the removal of a prescription
 * cancelled while the list is open. UI tests navigate with the Router and read views through
 * shows, a depth-first search for an exact TextView text. The other tests call
 * PrescriptionsInteractor's suspend functions through runBlocking, as the presenter would. ids
 * turns results into id lists so their order and count are compared exactly.
 */
package ru.fenrania.jaldenia.ui.screens.prescriptions.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static ru.fenrania.jaldenia.PhoneScreen.layOut;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.interactors.PrescriptionsInteractor;
import app.navigation.NavigationCommand;
import app.navigation.Router;
import app.tasks.Screen;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.domain.models.MarkAction;
import ru.fenrania.jaldenia.domain.models.PrescriptionData;
import stubs.backend.BackendStub;

/** The prescriptions list, opened as Home and the medical card open it, for the seed card 1001. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionsListTest {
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
    public void theListShowsTheSeedPrescriptions() {
        FragmentManager fragments = StartApp.signIn(backend);
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("Prescriptions", Screen.prescriptionsScreen, true));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof PrescriptionsListFragment);
        // The root is taken once, and shows reads its current children on every poll.
        View root = fragments.findFragmentById(R.id.main_fragment_container).requireView();
        // Seed prescription 6001 (started the day after visit 5001, 30 days): read from the server
        // into the cache and shown as an active prescription with its condition.
        waitFor(() -> shows(root, "Vitamin D 2000 IU") && shows(root, "after meals"));
    }

    @Test
    public void aSearchFindsTheMatchingPrescriptionOnly() throws InterruptedException {
        StartApp.signIn(backend);
        // The list's search (PrescriptionsListPresenter.searchPrescriptions) asks the interactor
        // with the search text and the months chosen in the filter; the test asks as the presenter
        // does.
        PrescriptionsInteractor interactor = KoinJavaComponent.get(PrescriptionsInteractor.class);
        // The months are an empty set. The lowercase "vitamin" must still return 6001 and nothing
        // else.
        List<PrescriptionData> active = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> interactor.searchActivePrescriptions("vitamin", Set.of(), cont));
        // Lists are compared whole, so an extra match or another order fails the test.
        assertEquals(List.of(6001L), ids(active));
        // Seed prescription 6002 is of visit 5002, 48 days ago: the only one in that month.
        String month = LocalDate.now(ZoneOffset.ofHours(3)).minusDays(48).toString().substring(0, 7);
        List<PrescriptionData> history = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> interactor.searchHistoryPrescriptions(null, Set.of(month), null, cont));
        assertEquals(List.of(6002L), ids(history));
    }

    @Test
    public void typingInTheSearchBarShowsTheMatchingPrescriptionOnly() {
        FragmentManager fragments = StartApp.signIn(backend);
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("Prescriptions", Screen.prescriptionsScreen, true));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof PrescriptionsListFragment);
        View root = fragments.findFragmentById(R.id.main_fragment_container).requireView();
        waitFor(() -> shows(root, "Vitamin D 2000 IU"));
        EditText field = root.findViewById(R.id.search_bar_field);
        // Seed prescription 6002 (of the history) is the only Magnesium one; the search runs once
        // the text has stayed 300 ms.
        field.setText("magnesium");
        // idleFor moves the main looper's clock on by 300 ms, so the debounced search runs without
        // real waiting.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitFor(() -> shows(root, "Magnesium B6") && !shows(root, "Vitamin D 2000 IU"));
        // With the text cleared the whole list is shown again.
        field.setText("");
        // The empty text goes through the same 300 ms debounce before the full list returns.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitFor(() -> shows(root, "Vitamin D 2000 IU"));
    }

    @Test
    public void theMonthFilterGroupsTheMonthsByYear() {
        FragmentManager fragments = StartApp.signIn(backend);
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("Prescriptions", Screen.prescriptionsScreen, true));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof PrescriptionsListFragment);
        Fragment list = fragments.findFragmentById(R.id.main_fragment_container);
        waitFor(() -> shows(list.requireView(), "Vitamin D 2000 IU"));
        list.requireView().findViewById(R.id.search_bar_date_filter_button).performClick();
        // Both are awaited because a DialogFragment has no Dialog until it has been created, and
        // the sheet's views come from that Dialog's window.
        waitFor(() -> list.getChildFragmentManager().findFragmentByTag("MONTH_SELECTOR_DIALOG_TAG") instanceof DialogFragment
                && ((DialogFragment) list.getChildFragmentManager().findFragmentByTag("MONTH_SELECTOR_DIALOG_TAG")).getDialog() != null);
        View sheet = ((DialogFragment) list.getChildFragmentManager().findFragmentByTag("MONTH_SELECTOR_DIALOG_TAG")).getDialog().getWindow().getDecorView();
        layOut(sheet);
        // Seed visit 5001's month ("yyyy-MM") is a tile with its name, in its year's section, not
        // in a section of its own named by the month's last four characters.
        String month = LocalDate.now(ZoneOffset.ofHours(3)).minusDays(30).toString().substring(0, 7);
        // The tile's label is the month's full standalone name in the default locale.
        waitFor(() -> shows(sheet, YearMonth.parse(month).getMonth().getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())));
        // substring(3) of yyyy-MM is the year's last digit, the dash and the two month digits: the
        // name a wrongly split section would carry.
        assertFalse(shows(sheet, month.substring(3)));
    }

    @Test
    public void aPrescriptionCancelledWhileTheListIsOpenLeavesItsActiveSection() throws InterruptedException {
        FragmentManager fragments = StartApp.signIn(backend);
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("Prescriptions", Screen.prescriptionsScreen, true));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof PrescriptionsListFragment);
        View root = fragments.findFragmentById(R.id.main_fragment_container).requireView();
        View active = root.findViewById(R.id.prescriptions_list_active_container);
        waitFor(() -> shows(active, "Vitamin D 2000 IU"));
        // Seed prescription 6001, the only active one, is cancelled as the cancellation form sends
        // it: the cache drops it and the open list shows no active prescription.
        PrescriptionsInteractor interactor = KoinJavaComponent.get(PrescriptionsInteractor.class);
        // The cancel mark is sent through the interactor with no navigation, so only the list's
        // reaction to the cache change can remove the row.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> interactor.createPrescriptionMark(
                6001L, null, MarkAction.CANCEL, "", "No improvement", null, null, null, null, cont));
        waitFor(() -> !shows(active, "Vitamin D 2000 IU"));
        // With no active prescription left, the schedule button must not be shown.
        assertFalse(root.findViewById(R.id.prescriptions_list_schedule_button).isShown());
    }

    private static List<Long> ids(List<PrescriptionData> prescriptions) {
        List<Long> ids = new ArrayList<>();
        // The ids keep the interactor's order, which the equality checks above rely on.
        for (PrescriptionData p : prescriptions) ids.add(p.getId());
        return ids;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}
