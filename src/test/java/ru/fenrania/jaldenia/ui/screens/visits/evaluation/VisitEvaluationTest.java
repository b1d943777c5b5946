package ru.fenrania.jaldenia.ui.screens.visits.evaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationCommand;
import app.navigation.Router;
import app.tasks.Screen;
import app.ui.ViewUtils;

import com.willy.ratingbar.ScaleRatingBar;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.fenrania.jaldenia.ui.screens.visits.list.VisitsListFragment;
import stubs.backend.BackendStub;
import ui.visit.UiVisit;

/** A visit's evaluation, opened from the visits list's evaluate button, for the signed-in seed card 1001. */
@RunWith(RobolectricTestRunner.class)
public class VisitEvaluationTest {
    private BackendStub backend;
    private FragmentManager fragments;

    @Before
    public void signIn() {
        backend = BackendStub.start(0);
        fragments = StartApp.signIn(backend);
    }

    @After
    public void stopBackend() {
        backend.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aSentEvaluationRatesTheVisitAndACancelledOneSendsNothing() {
        long first = openEvaluation();
        ZalriTixFragment screen = (ZalriTixFragment) shown();
        View next = screen.findCachedView(R.id.visit_evaluation_next_button);
        toCommentStep(screen).setText("Всё хорошо");
        next.performClick();
        BetterViewAnimator sent = screen.findCachedView(R.id.visit_evaluation_complete_step).findViewById(R.id.visit_evaluation_complete_animator);
        // Sending shows the final step's progress; once sent, its content.
        waitFor(() -> step(screen) == R.id.visit_evaluation_complete_step && sent.getVisibleChildId() == R.id.visit_evaluation_complete_content);
        next.performClick();
        waitFor(() -> shown() instanceof VisitsListFragment);
        // Read back from the server: the visit is rated with its 4 stars.
        assertEquals(4f, reloadedVisits(first).get(first).rating, 0f);

        // A second evaluation, left with the toolbar's cancel before anything is given: it closes
        // at once and sends nothing, the visit stays unrated.
        long second = openEvaluation();
        ((MainToolbar) ((ZalriTixFragment) shown()).findCachedView(R.id.visit_evaluation_toolbar)).getMenu()
                .performIdentifierAction(R.id.menu_item_evaluation_cancel, 0);
        waitFor(() -> shown() instanceof VisitsListFragment);
        assertNull(reloadedVisits(first).get(second).rating);
    }

    @Test
    public void theCommentsKeyboardKeyIsDoneAndHidesTheKeyboard() {
        openEvaluation();
        EditText comment = toCommentStep((ZalriTixFragment) shown());
        comment.setText("Всё хорошо");
        ViewUtils.showKeyboard(comment);
        InputMethodManager keyboards = comment.getContext().getSystemService(InputMethodManager.class);
        assertTrue(shadowOf(keyboards).isSoftInputVisible());
        EditorInfo field = new EditorInfo();
        InputConnection keyboard = comment.onCreateInputConnection(field);
        // The keyboard's enter key: the field's action, unless the field asks for a new line there.
        if ((field.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0) keyboard.performEditorAction(field.imeOptions & EditorInfo.IME_MASK_ACTION);
        else keyboard.commitText("\n", 1);
        assertEquals("Всё хорошо", comment.getText().toString());
        assertFalse(shadowOf(keyboards).isSoftInputVisible());
    }

    /** Gives the rating step 4 stars and each of the stand-in's two questions its first answer; returns the comment step's field. */
    private static EditText toCommentStep(ZalriTixFragment screen) {
        View next = screen.findCachedView(R.id.visit_evaluation_next_button);
        ((ScaleRatingBar) screen.findCachedView(R.id.visit_evaluation_rating)).setRating(4f);
        next.performClick();
        for (int question = 0; question < 2; question++) {
            waitFor(() -> step(screen) == R.id.visit_evaluation_question_step);
            ViewGroup answers = screen.findCachedView(R.id.visit_evaluation_question_step).findViewById(R.id.visit_evaluation_answers_container);
            assertTrue(!next.isEnabled());
            answers.getChildAt(0).performClick();
            assertTrue(next.isEnabled());
            next.performClick();
        }
        waitFor(() -> step(screen) == R.id.visit_evaluation_comment_step);
        return screen.findCachedView(R.id.visit_evaluation_comment_step).findViewById(R.id.visit_evaluation_comment);
    }

    /** Opens the visits list and taps the evaluate button of its first unrated visit; returns that visit's id. */
    private long openEvaluation() {
        Fragment before = shown();
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("VisitsList", Screen.visitsScreen, true));
        // The new list (the one shown before may be a visits list too), with its reload from the server ended.
        waitFor(() -> shown() != before && shown() instanceof VisitsListFragment && ((VisitsListFragment) shown()).getPresenter().lastUpdate.getValue() != 0L
                && ((VisitsListFragment) shown()).getAdapter().items.stream().filter(row -> row.data != null).count() == 2);
        RecyclerView list = ((VisitsListFragment) shown()).requireView().findViewById(R.id.visits_list_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View button = list.getChildAt(i).findViewById(R.id.visit_item_evaluate_button);
            if (button != null && button.getVisibility() == View.VISIBLE) {
                long visitId = ((UiVisit) ((VisitsListFragment) shown()).getAdapter().items.get(list.getChildAdapterPosition(list.getChildAt(i))).data).visitId;
                button.performClick();
                // The rating step is the animator's first child, so it shows before the questions are in: wait for them too.
                waitFor(() -> shown() instanceof ZalriTixFragment && step((ZalriTixFragment) shown()) == R.id.visit_evaluation_info
                        && ((ZalriTixFragment) shown()).presenter.questionFlow != null);
                return visitId;
            }
        }
        throw new AssertionError("no visit to evaluate");
    }

    /** The visits list, opened anew, once the server's answer (with [rated]'s rating) has replaced the cached visits. */
    private Map<Long, UiVisit> reloadedVisits(long rated) {
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("VisitsList", Screen.visitsScreen, true));
        Map<Long, UiVisit> visits = new HashMap<>();
        waitFor(() -> {
            if (!(shown() instanceof VisitsListFragment)) return false;
            ((VisitsListFragment) shown()).getAdapter().items.stream().filter(row -> row.data != null)
                    .forEach(row -> visits.put(((UiVisit) row.data).visitId, (UiVisit) row.data));
            return visits.containsKey(rated) && visits.get(rated).rating != null;
        });
        return visits;
    }

    private static int step(ZalriTixFragment screen) {
        return ((BetterViewAnimator) screen.findCachedView(R.id.visit_evaluation_view_animator)).getVisibleChildId();
    }

    private Fragment shown() {
        return fragments.findFragmentById(R.id.main_fragment_container);
    }
}
