/*
 * Signs in card 1001 before each test and follows a prescription from the list to its detail and
 * on to the cancellation form. The test checks that the apply button stays disabled and ignores a
 * real tap until a reason is chosen. With a reason, applying must return to the list, where the
 * prescription is no longer active and no error banner appears for about a second. shown() reads
 * the main container each time it is called. tap sends real touch events so that a disabled
 * button's refusal can be observed, since performClick would call the listener anyway.
 */
package ru.fenrania.jaldenia.ui.screens.prescriptions.cancellation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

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
import org.robolectric.Shadows;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.screens.prescriptions.detail.PrescriptionDetailFragment;
import ru.fenrania.jaldenia.ui.screens.prescriptions.list.PrescriptionsListFragment;
import stubs.backend.BackendStub;

/** A prescription's cancellation, opened from its detail's cancel button, for the signed-in seed card 1001. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionCancellationTest {
    private BackendStub backend;
    private FragmentManager fragments;

    @Before
    public void signIn() {
        backend = BackendStub.start(0);
        // signIn returns the fragment manager that every shown() call reads through.
        fragments = StartApp.signIn(backend);
    }

    @After
    public void stopBackend() {
        backend.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aCancelledPrescriptionLeavesTheActiveList() throws Exception {
        openList();
        assertTrue(activeShows("Vitamin D 2000 IU"));
        activeRows().getChildAt(0).performClick();
        // The cancel button shows before the prescription is loaded: wait for that too.
        waitFor(() -> shown() instanceof PrescriptionDetailFragment
                && ((PrescriptionDetailFragment) shown()).findCachedView(R.id.prescription_detail_cancel_button).getVisibility() == View.VISIBLE
                && ((PrescriptionDetailFragment) shown()).getPresenter().prescription != null);
        ((PrescriptionDetailFragment) shown()).findCachedView(R.id.prescription_detail_cancel_button).performClick();
        // Waiting for the four reason rows makes sure that clicking the list's first child later
        // finds a row.
        waitFor(() -> shown() instanceof PrescriptionCancellationFragment
                && ((ViewGroup) shown().requireView().findViewById(R.id.prescription_cancellation_reasons_list)).getChildCount() == 4);
        // The form's root view is taken once; the button and list found through it stay the same
        // while this fragment stays shown.
        View form = shown().requireView();
        View apply = form.findViewById(R.id.prescription_cancellation_apply_button);
        ((EditText) form.findViewById(R.id.prescription_cancellation_comment)).setText("Нет улучшения");
        // The agreement is given first so that the missing reason is the only gap in the form.
        form.findViewById(R.id.prescription_cancellation_agreement_button).performClick();

        // Agreed but no reason chosen: the form is not complete, its button stays off and a tap sends nothing.
        assertFalse(apply.isEnabled());
        // A tap rather than performClick, because performClick calls the click listener whatever
        // the enabled state is.
        tap(apply);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Still being on the form after the looper has idled proves that the tap sent nothing.
        assertTrue(shown() instanceof PrescriptionCancellationFragment);

        // With a reason the form is complete: the tap sends the cancellation and the list opens.
        ((ViewGroup) form.findViewById(R.id.prescription_cancellation_reasons_list)).getChildAt(0).performClick();
        assertTrue(apply.isEnabled());
        // Now the button is enabled, so the same touch sequence ends in a click.
        tap(apply);
        waitFor(() -> shown() instanceof PrescriptionsListFragment);
        // Read back from the server: the prescription is no longer active.
        waitFor(() -> ((PrescriptionsListFragment) shown()).getView() != null && !activeShows("Vitamin D 2000 IU"));
        // The cancellation deleted the prescription from the cache: no screen left behind reloads it, so no error shows.
        View banner = shown().requireActivity().findViewById(R.id.main_error_top);
        // The loop makes 50 passes with a 20 ms sleep after each, about one second in all. Each
        // pass idles the looper so that any delayed reload and its banner would run, and the
        // banner must stay not visible on every pass.
        for (int i = 0; i < 50; i++, Thread.sleep(20)) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertNotEquals(View.VISIBLE, banner.getVisibility());
        }
    }

    private void openList() {
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("Prescriptions", Screen.prescriptionsScreen, true));
        // At least one row must be present, because callers click row 0 straight after.
        waitFor(() -> shown() instanceof PrescriptionsListFragment && activeRows().getChildCount() > 0);
    }

    private ViewGroup activeRows() {
        return shown().requireView().findViewById(R.id.prescriptions_list_active_container);
    }

    private boolean activeShows(String text) {
        // The container must be visible as well as hold the text, so a hidden section with an old
        // row does not count as shown.
        return activeRows().getVisibility() == View.VISIBLE && shows(activeRows(), text);
    }

    /** A finger's tap: a disabled button takes it without clicking. */
    private static void tap(View view) {
        // The whole root is measured and laid out at 1080 by 1920 so the view has real bounds and
        // the centre point used below lies inside it.
        view.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.getRootView().layout(0, 0, 1080, 1920);
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        // DOWN, then UP at the same point 50 ms later. An enabled clickable view posts its click
        // on UP, and the idle below runs it; a disabled one takes both events and posts nothing.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shows(View view, String text) {
        // contentEquals needs the whole text to match, so a text that only contains the string
        // does not count; it works for any CharSequence, including styled text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The search is depth first and stops at the first match.
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    private Fragment shown() {
        return fragments.findFragmentById(R.id.main_fragment_container);
    }
}
