/*
 * Robolectric tests of the medical card extract form, reached through More. Each test signs in,
 * puts MoreFragment in the container, opens the requests history and picks position 3 in its new
 * request chooser. The valid test sets both dates, receive type, clinic and consent, and checks
 * that save stays disabled without consent. It then closes the success dialog and finds the title
 * in the history. The other test sets the end before the start and expects the presenter's error
 * text, no success dialog and no listed request. Dialog rows are clicked after laying out their
 * RecyclerView by hand, and dates are set through the material picker's selector.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneOffset;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.ui.common.views.TabMenuView;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.fenrania.jaldenia.ui.screens.more.MoreFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.history.RequestsHistoryFragment;
import stubs.backend.BackendStub;

/**
 * A medical card extract request from the requests history of card 1001: start and end dates, the
 * card's own patient, a clinic to receive it at, the consent; and an end date before the start that
 * is sent nowhere.
 */
@RunWith(RobolectricTestRunner.class)
public class SolroRexDetailTest {
    /**
     * Row title searched for in the history's texts, to tell whether an extract request is listed.
     */
    private static final String TITLE = "Medical card extract";
    private BackendStub backend;
    /**
     * Set by openForm; current reads the container through it.
     */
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
    public void anExtractRequestIsSentAndListed() throws Exception {
        SolroRexDetailFragment form = openForm();
        // Start two months back and end one month back give a valid range.
        pickDate(form, R.id.solrorex_detail_date_start, LocalDate.now().minusMonths(2));
        pickDate(form, R.id.solrorex_detail_date_end, LocalDate.now().minusMonths(1));
        // No tap sets the patient, so it must already be filled when the form opens.
        assertTrue(form.getPresenter().uiState.patient != null);
        tap(form, R.id.solrorex_detail_receive_type);
        pick(form, "solroRexReceiveTypeDialog", 0); // at a clinic
        tap(form, R.id.solrorex_detail_clinic);
        pick(form, "solroRexClinicDialog", 0);
        CheckBox agree = form.requireView().findViewById(R.id.solrorex_detail_policy_agree_checkbox);
        // With consent unchecked, save is disabled; this is asserted before consent is checked
        // again.
        agree.setChecked(false);
        assertTrue(!form.requireView().findViewById(R.id.solrorex_detail_save_button).isEnabled());
        agree.setChecked(true);
        tap(form, R.id.solrorex_detail_save_button);
        DialogFragment success = dialog(form, "solroRexSuccessDialog");
        // The dialog's view can arrive after the fragment, so the test waits until the button can
        // be found before clicking it.
        waitFor(() -> success.getDialog() != null && success.getDialog().findViewById(R.id.request_success_button) != null);
        success.getDialog().findViewById(R.id.request_success_button).performClick();
        // Both conditions sit in one wait: the history must be current and must have loaded the
        // new row.
        waitFor(() -> current() instanceof RequestsHistoryFragment && historyTexts().contains(TITLE));
    }

    @Test
    public void anEndDateBeforeTheStartIsShownAndNothingIsSent() throws Exception {
        SolroRexDetailFragment form = openForm();
        pickDate(form, R.id.solrorex_detail_date_start, LocalDate.now().minusMonths(1));
        // End one month before the start, e.g. start at minus one month and end at minus two.
        pickDate(form, R.id.solrorex_detail_date_end, LocalDate.now().minusMonths(2));
        tap(form, R.id.solrorex_detail_receive_type);
        pick(form, "solroRexReceiveTypeDialog", 0);
        tap(form, R.id.solrorex_detail_clinic);
        pick(form, "solroRexClinicDialog", 0);
        ((CheckBox) form.requireView().findViewById(R.id.solrorex_detail_policy_agree_checkbox)).setChecked(true);
        tap(form, R.id.solrorex_detail_save_button);
        idle();
        // The presenter keeps the error text itself, so it is compared with the resource string.
        assertEquals(form.getString(R.string.form_date_end_error), form.getPresenter().uiState.dateEndError);
        assertNull(form.getChildFragmentManager().findFragmentByTag("solroRexSuccessDialog"));
        form.getPresenter().getRouter().exit();
        waitFor(() -> current() instanceof RequestsHistoryFragment);
        // With the title absent from the history, the rejected request was not sent.
        assertTrue(!historyTexts().contains(TITLE));
    }

    /** Signs in, opens the requests history as More does, and picks the extract in its "new request" chooser. */
    private SolroRexDetailFragment openForm() {
        fragments = StartApp.signIn(backend);
        MoreFragment more = new MoreFragment();
        // commitNow puts More in place at once, so its views exist for the following lines.
        fragments.beginTransaction().replace(R.id.main_fragment_container, more).commitNow();
        TextView clinics = ((TabMenuView) more.findCachedViewById(R.id.more_clinics_map)).findViewById(R.id.tab_menu_subtitle);
        // Waiting until the clinics subtitle shows the count 2 makes sure More has finished
        // loading before its requests item is tapped.
        waitFor(() -> more.getString(R.string.more_clinics_subtitle, 2).contentEquals(clinics.getText()));
        more.findCachedViewById(R.id.more_requests).performClick();
        // The history must have texts, so the chooser's button is tapped on a loaded screen.
        waitFor(() -> current() instanceof RequestsHistoryFragment && !historyTexts().isEmpty());
        Fragment history = current();
        tap(history, R.id.request_history_content_button);
        pick(history, "DOCUMENT_HISTORY_TYPE_SELECTOR_DIALOG_TAG", 3); // medical card extract
        waitFor(() -> current() instanceof SolroRexDetailFragment && current().getView() != null);
        SolroRexDetailFragment form = (SolroRexDetailFragment) current();
        BetterViewAnimator content = form.requireView().findViewById(R.id.solrorex_detail_content_view_animator);
        // The fields are tapped only once the animator shows the content container.
        waitFor(() -> content.getVisibleChildId() == R.id.solrorex_detail_content_container);
        return form;
    }

    /** Taps a date button, picks the day in the material date picker and confirms it. */
    @SuppressWarnings("unchecked")
    private void pickDate(SolroRexDetailFragment form, int id, LocalDate date) throws Exception {
        tap(form, id);
        // Both the picker fragment and its view must exist, since the confirm button is looked up
        // in that view.
        waitFor(() -> form.getChildFragmentManager().findFragmentByTag("materialDatePicker") instanceof MaterialDatePicker
                && form.getChildFragmentManager().findFragmentByTag("materialDatePicker").getView() != null);
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) form.getChildFragmentManager().findFragmentByTag("materialDatePicker");
        Field selector = MaterialDatePicker.class.getDeclaredField("dateSelector");
        selector.setAccessible(true);
        ((DateSelector<Long>) selector.get(picker)).select(date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        picker.requireView().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        // Waiting for the picker to go keeps the next pickDate from finding the old picker under
        // the same tag.
        waitFor(() -> form.getChildFragmentManager().findFragmentByTag("materialDatePicker") == null);
    }

    private void tap(Fragment screen, int id) {
        // Idles before the click, so earlier posted work settles; callers wait afterwards
        // themselves.
        idle();
        screen.requireView().findViewById(id).performClick();
    }

    private void pick(Fragment owner, String tag, int position) {
        DialogFragment dialog = dialog(owner, tag);
        RecyclerView list = dialog.getDialog().findViewById(R.id.choose_list_recycler);
        waitFor(() -> {
            // Each poll measures and lays out the list by hand, 1080 wide and at most 1920 high,
            // until the row at position has a view holder to click.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // A single choice closes its dialog 300 ms later: let it close before the next tap (or the
        // form's exit, after which the late close of a dialog no longer shown throws).
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        waitFor(() -> !dialog.isAdded());
    }

    private DialogFragment dialog(Fragment owner, String tag) {
        // Waits for both the fragment and its Dialog, since callers read views from getDialog at
        // once.
        waitFor(() -> owner.getChildFragmentManager().findFragmentByTag(tag) instanceof DialogFragment
                && ((DialogFragment) owner.getChildFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        return (DialogFragment) owner.getChildFragmentManager().findFragmentByTag(tag);
    }

    private Fragment current() {
        return fragments.findFragmentById(R.id.main_fragment_container);
    }

    private String historyTexts() {
        RecyclerView list = current().requireView().findViewById(R.id.request_history_list_recycler);
        // A height of up to 10000 lets more rows be bound than a screen would hold. Every
        // TextView's text is then joined with '|' separators.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        StringBuilder texts = new StringBuilder();
        collect(list, texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        // Depth first: each TextView adds its text followed by '|', so a row titled TITLE adds
        // "Medical card extract|".
        if (view instanceof TextView) texts.append(((TextView) view).getText()).append('|');
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static void idle() {
        // One pass over the tasks due now; tasks posted with a delay need idleFor, as pick uses.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
