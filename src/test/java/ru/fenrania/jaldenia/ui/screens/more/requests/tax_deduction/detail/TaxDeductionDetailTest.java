/*
 * Drives the tax deduction request form end to end under Robolectric. Each test starts a
 * BackendStub, signs in through StartApp, routes to the requests history with the Koin Router and
 * opens the form from the history's chooser. The private helpers tap views, fill inputs and answer
 * the form's child dialogs directly, then drain the main looper so the presenter's work lands
 * before the next step. Results are checked against the presenter's state, the form's views, and
 * the requests the backend returns through the app's own repository.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.PhoneScreen.showsText;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.interactors.SupportInteractor;
import app.navigation.NavigationCommand;
import app.navigation.Router;
import app.patientform.DocumentType;
import app.patientform.PatientsDialogFragment;
import app.tasks.SystemInteractor;
import brinerex.BrineRexDialog;
import choicedialog.ChooseListDialog;
import photochooser.AttachmentModels;

import java.io.File;
import java.nio.file.Files;
import java.time.Year;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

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

import request.PatientRelation;
import request.RequestType;
import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.domain.models.TaxDeduction;
import ru.fenrania.jaldenia.domain.models.TaxDeductionsResponse;
import ru.fenrania.jaldenia.ui.common.views.MainEditText;
import ru.fenrania.jaldenia.ui.screens.more.requests.history.RequestsHistoryFragment;
import stubs.backend.BackendStub;
import ui.taxdeduction.ReceiveType;

/**
 * A new tax deduction certificate request of card 1001, opened from the requests history's "new
 * request" chooser and filled in as a user does: its stand-in keeps what is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxDeductionDetailTest {
    /**
     * Started before and stopped after every test; sign-in, the form and the read-back in
     * taxDeductions all use this one instance.
     */
    private BackendStub backend;
    /**
     * Set by openNewRequest from signIn, so every helper that reads it needs that call first.
     */
    private FragmentManager fragments;

    @Before
    public void startBackend() {
        backend = BackendStub.start(0);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Koin's context is process-wide, so it is stopped here to keep one test's definitions out
        // of the next test's sign-in.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aFilledRequestWithANewPatientIsSentAndListed() throws Exception {
        TaxDeductionDetailFragment form = openNewRequest();
        // Taken from the clock once and reused, so the pick, the sent years and the history text
        // ("for " + year) all agree.
        Year lastYear = Year.now().minusYears(1);
        // The years dialog takes a Set, which pick hands to its selection as a whole.
        pick(form, R.id.tax_deduction_detail_years, "yearsSelectionDialog", Set.of(lastYear));
        // Card 1001's phone 79990000001 fills the field behind its "+7 ".
        assertEquals("(999) 000-00-01", ((EditText) form.requireView().findViewById(R.id.tax_deduction_detail_phone).findViewById(R.id.outlined_input_value)).getText().toString());
        typeOutlined(form, R.id.tax_deduction_detail_inn, "500100732259");

        // The payer (card 1001) is the first patient; a second, new one is added through the form.
        tap(form, R.id.tax_deduction_detail_add_patient_button);
        // The add button opens this dialog as a child of the form, found by its tag.
        PatientsDialogFragment patients = dialog(form, "addPatientDialog");
        // The rows are read from the adapter's items rather than from views, so no layout is
        // needed; the last row is selected, after which the dialog's next step shows the
        // new-patient inputs.
        List<?> rows = ((itemlist.ItemListAdapter) ((androidx.recyclerview.widget.RecyclerView) patients.requireView()
                .findViewById(R.id.add_patient_patients_recycler)).getAdapter()).getItems();
        patients.onPatientSelect((ui.taxdeduction.UiTaxDeductionUser) rows.get(rows.size() - 1));
        next(patients);
        type(patients, R.id.add_patient_user_new_emk_input, "1005");
        type(patients, R.id.add_patient_user_new_lastname_input, "Petrov");
        type(patients, R.id.add_patient_user_new_firstname_input, "Ivan");
        // The picker is shown, set and dismissed in that order, as a user would do it.
        patients.getBirthdayPicker().show();
        patients.getBirthdayPicker().updateDate(2015, 4, 20);
        patients.getBirthdayPicker().dismiss();
        next(patients);
        pick(patients, R.id.add_patient_user_relation, "RELATION_DIALOG", PatientRelation.Child);
        tap(patients, R.id.add_patient_user_file);
        // A real file with a PDF header, so the chooser gets something to read.
        File certificate = File.createTempFile("birth", ".pdf");
        Files.writeString(certificate.toPath(), "%PDF-1.4 birth certificate");
        // The chooser is added only after the tap is handled, so the test waits for it before
        // taking it.
        waitFor(() -> patients.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AttachmentModels));
        AttachmentModels chooser = (AttachmentModels) patients.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AttachmentModels).findFirst().get();
        chooser.returnChosenFile(Uri.fromFile(certificate), 2);
        pick(patients, R.id.add_patient_main_doc_type, "RELATION_DOCTYPE_DIALOG", DocumentType.INN);
        typeOutlined(patients, R.id.add_patient_inn, "500100732259");
        next(patients);
        // The payer plus the added patient make two; only then are the dialog's steps done.
        waitFor(() -> form.getPresenter().state.patients.size() == 2);

        pick(form, R.id.tax_deduction_detail_receive_type, "deductionReceiveTypeDialog", ReceiveType.Filial);
        // The clinics load only after a receive type is chosen, and clinics.get(0) below fails on
        // an empty list.
        waitFor(() -> !form.getPresenter().clinics.isEmpty());
        pick(form, R.id.tax_deduction_detail_clinic, "deductionClinicDialog", form.getPresenter().clinics.get(0));
        // The save button stays disabled until the form is complete with consent, which the next
        // wait checks.
        tap(form, R.id.welcome_policy_agree_checkbox);
        waitFor(() -> form.requireView().findViewById(R.id.tax_deduction_detail_save_button).isEnabled());
        tap(form, R.id.tax_deduction_detail_save_button);

        // The success dialog is the sign that the send went through; reading the backend before it
        // could find nothing.
        waitFor(() -> form.getChildFragmentManager().findFragmentByTag("deductionSuccessDialog") != null);
        // Read back through the app's repository, so the assertions see what the backend stored,
        // not what the form held.
        TaxDeduction sent = taxDeductions().get(0);
        // A single selected year is sent as that year's plain string.
        assertEquals(lastYear.toString(), sent.getData().getYears());
        assertEquals("79990000001", sent.getData().getPhone());
        // The payer comes first, then the added patient, in the order the form listed them.
        assertEquals(List.of("Anna", "Ivan"), sent.getData().getPatients().stream().map(p -> p.getFirstName()).collect(Collectors.toList()));
        // Closing the success message goes back to the history, which lists the new request.
        ((androidx.fragment.app.DialogFragment) form.getChildFragmentManager().findFragmentByTag("deductionSuccessDialog")).dismiss();
        // Dismissing the success dialog routes back; the wait covers that navigation.
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof RequestsHistoryFragment);
        // The history reloads after returning, so the new row's text is polled for rather than
        // checked once.
        waitFor(() -> showsText(fragments.findFragmentById(R.id.main_fragment_container).getView(), "for " + lastYear));
    }

    @Test
    public void anInvalidEmailIsShownAndNothingIsSent() throws Exception {
        TaxDeductionDetailFragment form = openNewRequest();
        pick(form, R.id.tax_deduction_detail_years, "yearsSelectionDialog", Set.of(Year.now().minusYears(1)));
        pick(form, R.id.tax_deduction_detail_receive_type, "deductionReceiveTypeDialog", ReceiveType.Email);
        typeOutlined(form, R.id.tax_deduction_detail_inn, "500100732259");
        typeOutlined(form, R.id.tax_deduction_detail_email, "anna-at-example");
        tap(form, R.id.welcome_policy_agree_checkbox);
        // An extra drain lets the e-mail input and consent settle before the button state is read.
        idle();
        waitFor(() -> form.requireView().findViewById(R.id.tax_deduction_detail_save_button).isEnabled());
        tap(form, R.id.tax_deduction_detail_save_button);

        // The presenter records an e-mail error instead of sending.
        waitFor(() -> form.getPresenter().state.emailError != null);
        // One more drain lets any send already queued run, so the empty list below means nothing
        // was stored.
        idle();
        assertTrue(taxDeductions().isEmpty());
    }

    /** Signs in as 1001, opens the requests history and picks "tax deduction" in its chooser. */
    private TaxDeductionDetailFragment openNewRequest() {
        // signIn returns the activity's fragment manager, kept for the later container lookups.
        fragments = StartApp.signIn(backend);
        // The Router is taken from Koin, so navigation goes through the app's own wiring rather
        // than a fragment transaction.
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("RequestsHistory", SystemInteractor.REQUESTS_HISTORY, true));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof RequestsHistoryFragment);
        Fragment history = fragments.findFragmentById(R.id.main_fragment_container);
        pick(history, R.id.request_history_content_button, "DOCUMENT_HISTORY_TYPE_SELECTOR_DIALOG_TAG", RequestType.PatientTaxDeduction);
        // Picking the type replaces the history in the main container with the form.
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof TaxDeductionDetailFragment);
        TaxDeductionDetailFragment form = (TaxDeductionDetailFragment) fragments.findFragmentById(R.id.main_fragment_container);
        // The payer comes from the backend; the phone and patient list build on it, so the test
        // waits for both the view and the payer.
        waitFor(() -> form.getView() != null && form.getPresenter().state.payer != null);
        return form;
    }

    /** Taps a select button and chooses in the dialog it opens, as a tap on the dialog's row does. */
    @SuppressWarnings("unchecked")
    private void pick(Fragment screen, int button, String tag, Object choice) {
        tap(screen, button);
        // The tap adds the dialog by tag after the click is handled, so it is waited for.
        waitFor(() -> screen.getChildFragmentManager().findFragmentByTag(tag) != null);
        Fragment dialog = screen.getChildFragmentManager().findFragmentByTag(tag);
        // A BrineRexDialog takes the whole Set; every other dialog is treated as a
        // ChooseListDialog whose listener is a SelectionCallback, and any other kind fails here
        // with a ClassCastException.
        if (dialog instanceof BrineRexDialog) {
            // Its rows toggle the dialog's selection, which it hands over when it closes.
            ((BrineRexDialog) dialog).selectedItems.addAll((Set) choice);
        } else {
            ((choicedialog.SelectionCallback) ((ChooseListDialog) dialog).listener).onSelected(choice);
        }
        ((androidx.fragment.app.DialogFragment) dialog).dismiss();
        // Lets the choice reach the presenter and the views before the next step.
        idle();
    }

    /**
     * Waits for a child fragment by tag and returns it as whatever type the caller assigns;
     * because of erasure, a wrong type shows up only at the caller's assignment.
     */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T dialog(Fragment screen, String tag) {
        waitFor(() -> screen.getChildFragmentManager().findFragmentByTag(tag) != null);
        return (T) screen.getChildFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Presses the patient dialog's step button once it is enabled, one dialog step per call.
     */
    private void next(PatientsDialogFragment patients) {
        View action = patients.requireView().findViewById(R.id.add_patient_dialog_action);
        waitFor(action::isEnabled);
        // The button takes one tap in 500 ms; a user's next tap comes later.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        action.performClick();
        // Lets the dialog move to its next step before the caller looks for that step's inputs.
        idle();
    }

    /**
     * For plain MainEditText inputs, which are the views themselves.
     */
    private void type(Fragment screen, int input, String text) {
        ((MainEditText) screen.requireView().findViewById(input)).setText(text);
        idle();
    }

    /**
     * For outlined inputs, whose editable field is the inner outlined_input_value view.
     */
    private void typeOutlined(Fragment screen, int input, String text) {
        ((EditText) screen.requireView().findViewById(input).findViewById(R.id.outlined_input_value)).setText(text);
        idle();
    }

    private void tap(Fragment screen, int id) {
        View view = screen.requireView().findViewById(id);
        // A clear failure when the id is not in this screen's view, instead of a
        // NullPointerException on the click.
        assertNotNull(view);
        view.performClick();
        idle();
    }

    /** The stand-in's tax deduction requests of the signed-in card, read through the app's API. */
    private List<TaxDeduction> taxDeductions() throws InterruptedException {
        // The repository is the one the app itself uses, taken from Koin.
        SupportInteractor support = KoinJavaComponent.get(SupportInteractor.class);
        // runBlocking drives the suspend call and blocks the test thread until the response
        // arrives.
        TaxDeductionsResponse response = (TaxDeductionsResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> support.getNetRepository().getTaxDeductions((kotlin.coroutines.Continuation) continuation));
        return response.getDocuments();
    }

    private static void idle() {
        // Five rounds of draining the main looper with a 20 ms real sleep between them, so work
        // finishing on background threads can post back and run in a later round; each call adds
        // about 100 ms.
        for (int i = 0; i < 5; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }
}
