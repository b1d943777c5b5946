/*
 * Fills in and sends the request for copies of medical documents through the app's real screens:
 * sign in against a BackendStub, open More, go to the requests history, pick the type in its
 * chooser, then answer the form's child dialogs by clicking their list rows. Rows are clicked as
 * views, so each list is measured and laid out by hand at a width of 1080 pixels before its view
 * holders exist. Success is judged by the history's row texts, which collect joins into one
 * '|'-separated string, containing TITLE; failure is judged by the e-mail error text and the
 * absence of the success dialog.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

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
import ru.fenrania.jaldenia.ui.screens.more.MoreFragment;
import brinerex.LabelledBrineRexFragment;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.fenrania.jaldenia.ui.screens.more.requests.history.RequestsHistoryFragment;
import stubs.backend.BackendStub;

/**
 * A request for copies of medical documents, made from the requests history of card 1001: a
 * document type, a month, a visit of it, a clinic to receive them at, the consent; and an invalid
 * e-mail that is sent nowhere.
 */
@RunWith(RobolectricTestRunner.class)
public class ZenlaLiaDetailTest {
    /**
     * Matched as a substring of the history's row texts, so it has to equal this request type's
     * title exactly as the history shows it.
     */
    private static final String TITLE = "Copy of medical documents";
    private BackendStub backend;
    /**
     * Set by openForm and read through current().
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
    public void aRequestForAVisitsDocumentsIsSentAndListed() {
        ZenlaLiaDetailFragment form = openForm();
        fillTypeMonthAndVisit(form);
        tap(form, R.id.zenlalia_detail_receive_type);
        pick(form, "zenlaLiaReceiveTypeDialog", R.id.choose_list_recycler, 0); // at a clinic
        tap(form, R.id.zenlalia_detail_clinic);
        pick(form, "zenlaLiaClinicDialog", R.id.choose_list_recycler, 0);
        ((CheckBox) form.requireView().findViewById(R.id.zenlalia_detail_policy_agree_checkbox)).setChecked(true);
        tap(form, R.id.zenlalia_detail_save_button);
        // The success dialog's own view is built after the fragment is added, so its button is
        // waited for separately.
        DialogFragment success = dialog(form, "zenlaLiaSuccessDialog");
        waitFor(() -> success.getDialog() != null && success.getDialog().findViewById(R.id.request_success_button) != null);
        success.getDialog().findViewById(R.id.request_success_button).performClick();
        // Back in the requests history, which now lists the new request next to the two seed ones.
        waitFor(() -> current() instanceof RequestsHistoryFragment && historyTexts().contains(TITLE));
    }

    @Test
    public void anInvalidEmailIsShownAndNothingIsSent() {
        ZenlaLiaDetailFragment form = openForm();
        fillTypeMonthAndVisit(form);
        tap(form, R.id.zenlalia_detail_receive_type);
        pick(form, "zenlaLiaReceiveTypeDialog", R.id.choose_list_recycler, 1); // by e-mail
        // The outlined composite; both its value and its error views are looked up inside it.
        View email = form.requireView().findViewById(R.id.zenlalia_detail_email);
        ((EditText) email.findViewById(R.id.outlined_input_value)).setText("not-an-email");
        ((CheckBox) form.requireView().findViewById(R.id.zenlalia_detail_policy_agree_checkbox)).setChecked(true);
        tap(form, R.id.zenlalia_detail_save_button);
        TextView error = email.findViewById(R.id.outlined_input_error);
        // The error is shown only after the save tap runs validation.
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(form.getString(R.string.form_email_error), error.getText().toString());
        // No success dialog was added, so the send did not complete.
        assertNull(form.getChildFragmentManager().findFragmentByTag("zenlaLiaSuccessDialog"));
        // Leaving through the presenter's router returns to the history, where the absence of
        // TITLE shows nothing new was stored.
        form.getPresenter().getRouter().exit();
        waitFor(() -> current() instanceof RequestsHistoryFragment);
        assertTrue(!historyTexts().contains(TITLE));
    }

    /** Signs in, opens the requests history as More does, and picks the type in its "new request" chooser. */
    private ZenlaLiaDetailFragment openForm() {
        fragments = StartApp.signIn(backend);
        // The More tab (which also refreshes the clinics), then its "requests" row.
        MoreFragment more = new MoreFragment();
        // commitNow makes More's views exist at once for the lookups below.
        fragments.beginTransaction().replace(R.id.main_fragment_container, more).commitNow();
        TextView clinics = ((TabMenuView) more.findCachedViewById(R.id.more_clinics_map)).findViewById(R.id.tab_menu_subtitle);
        // Waits until the clinics subtitle equals the string formatted with 2, so the clinics
        // refresh More starts has finished before the tab is left.
        waitFor(() -> more.getString(R.string.more_clinics_subtitle, 2).contentEquals(clinics.getText()));
        more.findCachedViewById(R.id.more_requests).performClick();
        // A non-empty history means its content, including the "new request" button, has loaded.
        waitFor(() -> current() instanceof RequestsHistoryFragment && !historyTexts().isEmpty());
        Fragment history = current();
        tap(history, R.id.request_history_content_button);
        pick(history, "DOCUMENT_HISTORY_TYPE_SELECTOR_DIALOG_TAG", R.id.choose_list_recycler, 1); // copies of medical documents
        // The view is required too, because the form's lookups start right after.
        waitFor(() -> current() instanceof ZenlaLiaDetailFragment && current().getView() != null);
        ZenlaLiaDetailFragment form = (ZenlaLiaDetailFragment) current();
        // The form shows once the e-mail, the clinics, the months with visits and the document types are loaded.
        BetterViewAnimator content = form.requireView().findViewById(R.id.zenlalia_detail_content_view_animator);
        waitFor(() -> content.getVisibleChildId() == R.id.zenlalia_detail_content_container);
        return form;
    }

    /** The first document type, the newest month with visits (its tile, labelled as the selector labels it), its visit. */
    private void fillTypeMonthAndVisit(ZenlaLiaDetailFragment form) {
        // Fills the fields in order, since the months and visits depend on the choices before
        // them.
        tap(form, R.id.zenlalia_detail_doc_type);
        pick(form, "zenlaLiaDocTypeDialog", R.id.choose_list_recycler, 0);
        tap(form, R.id.zenlalia_detail_date);
        DialogFragment months = dialog(form, "zenlaLiaMonthsDialog");
        // The label the month tiles show for the presenter's first title, built with the
        // selector's own formatter so the tile can be matched by its text.
        String newest = (String) LabelledBrineRexFragment.DefaultItemLabelFormatter.instance.invoke(form.getPresenter().titles.get(0));
        RecyclerView tiles = months.getDialog().findViewById(R.id.tiled_selector_list);
        // tile() lays the list out again on every poll, so the wait ends once the tiles are bound.
        waitFor(() -> tile(tiles, newest) != null);
        tile(tiles, newest).performClick();
        // Closing the selector commits the month, after which the presenter looks up that month's
        // visits.
        months.getDialog().findViewById(R.id.tiled_selector_close_button).performClick();
        waitFor(() -> form.getPresenter().state.hasMonthVisits);
        tap(form, R.id.zenlalia_detail_visits);
        DialogFragment visits = dialog(form, "zenlaLiaVisitsDialog");
        // In this dialog a row only marks the visit; the action button below confirms the choice.
        clickRow(visits, R.id.choose_list_recycler, 0);
        visits.getDialog().findViewById(R.id.choose_list_action_button).performClick();
        // Exactly the one clicked visit is expected in the state.
        waitFor(() -> form.getPresenter().state.visits.size() == 1);
    }

    private void tap(Fragment screen, int id) {
        // Drains first, so work from the previous step is done before this click.
        idle();
        screen.requireView().findViewById(id).performClick();
    }

    private void pick(Fragment owner, String tag, int listId, int position) {
        DialogFragment dialog = dialog(owner, tag);
        clickRow(dialog, listId, position);
        // A single choice closes its dialog 300 ms later: let it close before the next tap (or the
        // form's exit, after which the late close of a dialog no longer shown throws).
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        // The dialog must be gone from the fragment manager before the caller goes on.
        waitFor(() -> !dialog.isAdded());
    }

    private DialogFragment dialog(Fragment owner, String tag) {
        // Requires both the fragment and its Dialog, because the rows live in getDialog()'s view
        // hierarchy.
        waitFor(() -> owner.getChildFragmentManager().findFragmentByTag(tag) instanceof DialogFragment
                && ((DialogFragment) owner.getChildFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        return (DialogFragment) owner.getChildFragmentManager().findFragmentByTag(tag);
    }

    private void clickRow(DialogFragment dialog, int listId, int position) {
        RecyclerView list = dialog.getDialog().findViewById(listId);
        // Lays the list out on every poll until the row's holder exists: the adapter may fill
        // after the dialog opens, and only a laid-out position has a holder. The height is capped
        // at 1920, so a row further down than that never gets one.
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Lets the click's result reach the form before the caller's next step.
        idle();
    }

    /**
     * Returns the first tile whose only text is the label: collect ends each text with '|', so a
     * tile with the single text "X" gives "X|", and a tile with more texts never matches. It
     * returns null when no tile matches, which waitFor keeps polling on.
     */
    private static View tile(RecyclerView list, String label) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder texts = new StringBuilder();
            collect(list.getChildAt(i), texts);
            if (texts.toString().equals(label + "|")) return list.getChildAt(i);
        }
        return null;
    }

    private Fragment current() {
        return fragments.findFragmentById(R.id.main_fragment_container);
    }

    /** The texts of the rows the requests history shows. */
    private String historyTexts() {
        RecyclerView list = current().requireView().findViewById(R.id.request_history_list_recycler);
        // A height cap of 10000 lets all rows of a short history be laid out and read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        StringBuilder texts = new StringBuilder();
        collect(list, texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        // Depth first: a view's own text comes before its children's, each ending with '|'.
        if (view instanceof TextView) texts.append(((TextView) view).getText()).append('|');
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static void idle() {
        // A single drain, with no real sleep.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
