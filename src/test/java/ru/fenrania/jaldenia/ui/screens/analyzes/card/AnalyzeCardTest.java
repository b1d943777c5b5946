/*
 * Drives the analysis card screens of a signed-in app against a BackendStub. open signs in, routes
 * an AnalyzeCard command built from CardFragmentFactory, and waits until the card is the current
 * fragment. One test reads the result rows and follows a row to its history chart. A second taps
 * an unpaid analysis on Home to reach that card's payment banner. A third opens the comment and
 * files screens with data passed in directly. Every lookup goes through current(), so each wait
 * re-reads the container after navigation replaces the fragment.
 */
package ru.fenrania.jaldenia.ui.screens.analyzes.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.navigation.NavigationCommand;
import app.navigation.Router;
import app.tasks.CardFragmentFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.screens.analyzes.result.AnalyzeResultFragment;
import stubs.backend.BackendStub;

/** The analysis card as the home screen opens it (CardFragmentFactory), for the signed-in seed card 1001. */
@RunWith(RobolectricTestRunner.class)
public class AnalyzeCardTest {
    private BackendStub backend;
    /**
     * The activity's fragment manager; open sets it and current() reads it.
     */
    private FragmentManager fragments;

    @Before
    public void startBackend() {
        backend = BackendStub.start(0);
    }

    @After
    public void stopBackend() {
        // Stops the server and the Koin app that StartApp began, so each test starts from nothing.
        backend.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Signs in anew on each call, so it must be the first step of a test. It returns the card only
     * after waitFor has seen it become the current fragment.
     */
    private Fragment open(long analyzeId, String title) {
        fragments = StartApp.signIn(backend);
        KoinJavaComponent.<Router>get(Router.class).navigateTo(
                new NavigationCommand("AnalyzeCard", new CardFragmentFactory(analyzeId, title, null), true));
        // waitFor polls until the card has replaced the screen that sign-in left in the container.
        waitFor(() -> current() instanceof AnalyzeCardFragment);
        return current();
    }

    @Test
    public void theCardShowsTheResultAndOpensItsHistory() {
        Fragment card = open(9001, "Complete blood count");
        // The results container holds a title TextView first, then one row per result.
        LinearLayout results = card.requireView().findViewById(R.id.analyze_card_results);
        // Seed analysis 9001 holds one result, haemoglobin 132 g/L, within the norm.
        waitFor(() -> results.getChildCount() == 2);
        // Child 0 is the title passed to open, so a count of 2 means exactly one result row.
        assertEquals("Complete blood count", ((TextView) results.getChildAt(0)).getText().toString());
        View row = results.getChildAt(1);
        assertEquals("Haemoglobin", ((TextView) row.findViewById(R.id.analyze_result_title)).getText().toString());
        // Only the start of the status is checked: it begins with the value and its unit, "132.0
        // g/L" for 132, and may go on with more text.
        assertTrue(((TextView) row.findViewById(R.id.analyze_result_status)).getText().toString().startsWith("132.0 g/L"));
        // Clicking the row should route to that result's own screen.
        row.performClick();
        waitFor(() -> current() instanceof AnalyzeResultFragment);
        AnalyzeResultFragment result = (AnalyzeResultFragment) current();
        // The numeric result draws its history from the stand-in as a bar chart.
        waitFor(() -> result.requireView().findViewById(R.id.analyze_result_chart_container).getVisibility() == View.VISIBLE);
        // One bar entry, since the history holds the single seed value.
        assertEquals(1, ((com.github.mikephil.charting.charts.BarChart) result.requireView().findViewById(R.id.analyze_result_bar_chart)).getBarData().getEntryCount());
    }

    @Test
    public void aTappedHomeAnalysisOpensItsCardWithTheUnpaidBanner() {
        // Here open serves only to sign in and set fragments. Home then replaces the card through
        // commitNow, so it is attached before its view is read.
        open(9001, "Complete blood count");
        ru.fenrania.jaldenia.ui.screens.home.HomeFragment home = new ru.fenrania.jaldenia.ui.screens.home.HomeFragment();
        fragments.beginTransaction().replace(R.id.main_fragment_container, home).commitNow();
        androidx.recyclerview.widget.RecyclerView list = home.requireView().findViewById(R.id.analyzes_home_recycler);
        // The home list holds the seed analyses, newest first: 9001, then the unpaid 9002.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        // Position 1 is the unpaid 9002. The wait checks the card's id as well as its type, so a
        // card for any other analysis cannot satisfy it.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> current() instanceof AnalyzeCardFragment && ((AnalyzeCardFragment) current()).getParams().getAnalyzeId() == 9002);
        View status = current().requireView().findViewById(R.id.analyze_card_status);
        // The status view becomes visible once the card knows the analysis is unpaid.
        waitFor(() -> status.getVisibility() == View.VISIBLE);
        assertEquals("Results are shown once the analysis is paid for.",
                ((TextView) status.findViewById(R.id.analyze_status_text)).getText().toString());
    }

    @Test
    public void theCommentAndFilesScreensShowWhatTheCardPasses() {
        open(9001, "Complete blood count");
        Router router = KoinJavaComponent.get(Router.class);
        // CommentData is passed in directly, and its comment text has spaces at both ends.
        router.navigateTo(new NavigationCommand("AnalyzeComment",
                new screens.CommentData("Complete blood count", "2026-01-10T09:00:00+0300", "  Taken fasting.  ", 2), true));
        waitFor(() -> current() instanceof app.analyzes.AnalyzeCommentFragment);
        // The screen shows the comment with the surrounding spaces trimmed.
        assertEquals("Taken fasting.", ((TextView) current().requireView().findViewById(R.id.analyze_comment_text)).getText().toString());
        java.util.ArrayList<ru.fenrania.jaldenia.domain.models.FilesData> files = new java.util.ArrayList<>();
        files.add(new ru.fenrania.jaldenia.domain.models.FilesData("Blood count", "http://127.0.0.1/f.pdf", "pdf"));
        // FragmentByName builds the fragment from its class name, with the file list under the
        // AnalyzeFilesFragment.params key of its arguments.
        router.navigateTo(new NavigationCommand("AnalyzeFiles", new app.tasks.FragmentByName("app.analyzes.AnalyzeFilesFragment",
                androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("AnalyzeFilesFragment.params", files))), true));
        waitFor(() -> current() instanceof app.analyzes.AnalyzeFilesFragment);
        LinearLayout list = current().requireView().findViewById(R.id.analyze_files_list);
        // Each file becomes a child TextView that shows its title.
        assertEquals("Blood count", ((TextView) list.getChildAt(0)).getText().toString());
    }

    /**
     * Reads the container on every call instead of caching the result, because navigation replaces
     * the fragment there.
     */
    private Fragment current() {
        return fragments.findFragmentById(R.id.main_fragment_container);
    }
}
