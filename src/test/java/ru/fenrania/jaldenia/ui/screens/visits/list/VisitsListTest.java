package ru.fenrania.jaldenia.ui.screens.visits.list;

import static ru.fenrania.jaldenia.Waits.waitFor;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationCommand;
import app.navigation.Router;
import app.tasks.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.PhoneScreen;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.screens.entry.common.favorite.FavoriteDoctorButton;
import stubs.backend.BackendStub;

/** The visits list, opened as the medical card opens it, for the signed-in seed card 1001. */
@RunWith(RobolectricTestRunner.class)
public class VisitsListTest {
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
    public void theListShowsTheSeedVisits() {
        VisitsListFragment screen = openVisits();
        // Seed visits 5001 and 5002 of card 1001: read from the server into the cache and shown.
        waitFor(() -> visitRows(screen) == 2);
    }

    @Test
    public void aVisitNoLongerListedLeavesTheListWhenItOpensAgain() {
        VisitsListFragment first = openVisits();
        waitFor(() -> visitRows(first) == 2);
        // The clinics withdraw seed visit 5002; the list opened again reloads its first page.
        backend.removeVisitForTest(5002);
        VisitsListFragment again = showVisits(first.getParentFragmentManager());
        waitFor(() -> visitRows(again) == 1);
    }

    @Test
    public void aTapOnADoctorsHeartTogglesTheFavoriteOnceATap() {
        VisitsListFragment screen = openVisits();
        waitFor(() -> visitRows(screen) == 2);
        RecyclerView list = screen.requireView().findViewById(R.id.visits_list_recycler);
        // Doctor 202 (seed visit 5002) is not among card 1001's favorites. The list may bind its rows
        // again, so the heart is looked up afresh each time.
        waitFor(() -> settled(heartOf(PhoneScreen.layOut(list), 202L)));
        heartOf(list, 202L).performClick();
        waitFor(() -> settled(heartOf(PhoneScreen.layOut(list), 202L)) && heartOf(list, 202L).isSelected());
        heartOf(list, 202L).performClick();
        waitFor(() -> settled(heartOf(PhoneScreen.layOut(list), 202L)) && !heartOf(list, 202L).isSelected());
    }

    /** Signs in and opens the visits list as the medical card opens it. */
    private VisitsListFragment openVisits() {
        return showVisits(StartApp.signIn(backend));
    }

    /** Opens the visits list as the medical card opens it: a new screen, also over an open list. */
    private static VisitsListFragment showVisits(FragmentManager fragments) {
        Object before = fragments.findFragmentById(R.id.main_fragment_container);
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("VisitsList", Screen.visitsScreen, true));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof VisitsListFragment
                && fragments.findFragmentById(R.id.main_fragment_container) != before);
        return (VisitsListFragment) fragments.findFragmentById(R.id.main_fragment_container);
    }

    /** The rows of [screen]'s list that show a visit (not a section header). */
    private static long visitRows(VisitsListFragment screen) {
        return screen.getAdapter().items.stream().filter(row -> row.data != null).count();
    }

    /** Whether [heart] is shown in the list with its state read (no progress). */
    private static boolean settled(FavoriteDoctorButton heart) {
        return heart != null && heart.isAttachedToWindow() && heart.findViewById(R.id.favorite_doctor_button_progress).getVisibility() == View.GONE;
    }

    /** The favorite heart under [view] bound to [doctorId], or null. */
    private static FavoriteDoctorButton heartOf(View view, long doctorId) {
        if (view instanceof FavoriteDoctorButton && Long.valueOf(doctorId).equals(((FavoriteDoctorButton) view).doctorId)) return (FavoriteDoctorButton) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            FavoriteDoctorButton found = heartOf(((ViewGroup) view).getChildAt(i), doctorId);
            if (found != null) return found;
        }
        return null;
    }
}
