package ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static ru.fenrania.jaldenia.Waits.waitFor;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.interactors.SupportInteractor;
import app.navigation.NavigationCommand;
import app.navigation.Router;
import app.tasks.SystemInteractor;
import choicedialog.ChooseListDialog;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialDatePicker;
import patientdoc.PatientDocDetailState;
import patientdoc.detail.coroutines.SetDownloadedFileAction;
import photochooser.AttachmentModels;

import java.io.File;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import request.RequestType;
import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.StartApp;
import ru.fenrania.jaldenia.domain.models.PatientDoc;
import ru.fenrania.jaldenia.domain.models.PatientDocFile;
import ru.fenrania.jaldenia.domain.models.PatientDocResponse;
import ru.fenrania.jaldenia.ui.screens.more.requests.history.RequestsHistoryFragment;
import stubs.backend.BackendStub;

/**
 * A new patient document request of card 1001, opened from the requests history's "new request"
 * chooser and filled in as a user does: its stand-in keeps what is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientDocDetailTest {
    private BackendStub backend;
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
    public void aFilledRequestIsSentAndListed() throws Exception {
        PatientDocDetailFragment form = openNewRequest();
        // The seed card already has one (done) patient document request.
        assertEquals(1, patientDocs().size());
        LocalDate issued = LocalDate.now().minusDays(10);
        fillIn(form, issued);
        File scan = File.createTempFile("passport", ".pdf");
        Files.writeString(scan.toPath(), "%PDF-1.4 passport scan");
        attach(form, Uri.fromFile(scan));
        View save = form.requireView().findViewById(R.id.patientdoc_detail_save_button);
        waitFor(save::isEnabled);
        tap(form, R.id.patientdoc_detail_save_button);

        waitFor(() -> form.getChildFragmentManager().findFragmentByTag("patientSuccessDialog") != null);
        assertEquals(2, patientDocs().size());
        PatientDoc sent = patientDocs().get(0);
        assertEquals("Passport", sent.getData().getDocumentType());
        assertEquals("Main passport", sent.getData().getDescription());
        assertEquals(issued.toString(), sent.getData().getDate());
        assertEquals(1, sent.getFiles().size());
        // Closing the success message goes back to the history, which lists the new request.
        ((androidx.fragment.app.DialogFragment) form.getChildFragmentManager().findFragmentByTag("patientSuccessDialog")).dismiss();
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof RequestsHistoryFragment);
        // Its row (created today) heads the list, above the seed's older requests.
        String today = java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy").format(LocalDate.now());
        waitFor(() -> count(fragments.findFragmentById(R.id.main_fragment_container).getView(), "от " + today) == 1);
        assertTrue(count(fragments.findFragmentById(R.id.main_fragment_container).getView(), "Patient document") >= 1);
    }

    @Test
    public void aFilePickedAgainIsKeptAndSent() throws Exception {
        PatientDocDetailFragment form = openNewRequest();
        fillIn(form, LocalDate.now().minusDays(5));
        Uri scan = passportScan(form);
        // The user picks the same file a second time: its copy takes the first copy's place.
        attach(form, scan);
        attach(form, scan);
        assertTrue(new File(form.getPresenter().state.pickedDocumentPath).exists());
        tap(form, R.id.patientdoc_detail_save_button);

        waitFor(() -> form.getChildFragmentManager().findFragmentByTag("patientSuccessDialog") != null);
        assertEquals(1, patientDocs().get(0).getFiles().size());
    }

    @Test
    public void aFileOver10MbIsRefusedAndNothingIsSent() throws Exception {
        PatientDocDetailFragment form = openNewRequest();
        fillIn(form, LocalDate.now().minusDays(3));
        // The document picker hands over a content: address; its provider tells the file's size.
        Robolectric.buildContentProvider(PickedFiles.class).create("picked.files");
        attach(form, Uri.parse("content://picked.files/scan.pdf"));

        // The form says so, keeps no file and can't be sent: the stand-in holds just the seed's request.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, form.getPresenter().state.pickedDocumentPath);
        assertFalse(form.requireView().findViewById(R.id.patientdoc_detail_save_button).isEnabled());
        assertEquals(1, patientDocs().size());
    }

    @Test
    @Config(shadows = ScanEncoding.class)
    public void aPickedFileIsReadAndEncodedOffTheMainThread() throws Exception {
        ScanEncoding.threads.clear();
        PatientDocDetailFragment form = openNewRequest();
        fillIn(form, LocalDate.now().minusDays(7));
        Uri scan = passportScan(form);
        attach(form, scan);
        tap(form, R.id.patientdoc_detail_save_button);

        waitFor(() -> form.getChildFragmentManager().findFragmentByTag("patientSuccessDialog") != null);
        assertEquals(1, ScanEncoding.threads.size());
        assertNotEquals(Looper.getMainLooper().getThread(), ScanEncoding.threads.get(0));
    }

    @Test
    public void aDownloadedFileKeepsTheLoadedDocument() throws Exception {
        PatientDocFile document = new PatientDocFile("1", "passport.pdf", null, "/files/1");
        PatientDocDetailState state = new PatientDocDetailState(null, null, null, "", document, null, null, null, false, false);
        File downloaded = File.createTempFile("passport", ".pdf");

        PatientDocDetailState next = (PatientDocDetailState) new SetDownloadedFileAction(downloaded).invoke(state);
        assertEquals(downloaded.getAbsolutePath(), next.pickedDocumentPath);
        assertSame(document, next.document);
    }

    /** A small "passport.pdf" that the document picker hands over as a content: address. */
    private static Uri passportScan(PatientDocDetailFragment form) {
        Robolectric.buildContentProvider(NamedFiles.class).create("named.files");
        Uri scan = Uri.parse("content://named.files/passport.pdf");
        Shadows.shadowOf(form.getPresenter().getAppContext().getContentResolver()).registerInputStreamSupplier(scan,
                () -> new ByteArrayInputStream("%PDF-1.4 passport scan".getBytes()));
        return scan;
    }

    /** Base64 as the save encodes a picked "%PDF" file with it; notes the thread of each such call. */
    @Implements(Base64.class)
    public static class ScanEncoding {
        static final List<Thread> threads = new CopyOnWriteArrayList<>();

        @Implementation
        protected static String encodeToString(byte[] input, int flags) {
            if (new String(input).startsWith("%PDF")) threads.add(Thread.currentThread());
            return Shadow.directlyOn(Base64.class, "encodeToString", ClassParameter.from(byte[].class, input), ClassParameter.from(int.class, flags));
        }
    }

    /** A picked file of 11 MB, as a document provider describes it. */
    public static class PickedFiles extends ContentProvider {
        long size() {
            return 11L * 1024 * 1024;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[] {uri.getLastPathSegment(), size()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "application/pdf";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A small picked file, named as a document provider names it. */
    public static final class NamedFiles extends PickedFiles {
        @Override
        long size() {
            return 22L;
        }
    }

    /** Signs in as 1001, opens the requests history and picks "patient document" in its chooser. */
    private PatientDocDetailFragment openNewRequest() {
        fragments = StartApp.signIn(backend);
        KoinJavaComponent.<Router>get(Router.class).navigateTo(new NavigationCommand("RequestsHistory", SystemInteractor.REQUESTS_HISTORY, true));
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof RequestsHistoryFragment);
        Fragment history = fragments.findFragmentById(R.id.main_fragment_container);
        pick(history, R.id.request_history_content_button, "DOCUMENT_HISTORY_TYPE_SELECTOR_DIALOG_TAG", RequestType.PatientDoc);
        waitFor(() -> fragments.findFragmentById(R.id.main_fragment_container) instanceof PatientDocDetailFragment);
        PatientDocDetailFragment form = (PatientDocDetailFragment) fragments.findFragmentById(R.id.main_fragment_container);
        // The document types come from the stand-in.
        waitFor(() -> form.getView() != null && !form.getPresenter().getFiles().isEmpty());
        return form;
    }

    /** The document type, its name and the date it was issued, as a user picks and types them. */
    private void fillIn(PatientDocDetailFragment form, LocalDate issued) throws Exception {
        pick(form, R.id.patientdoc_detail_doc_type, "patientDocTypeDialog", "Passport");
        ((EditText) form.requireView().findViewById(R.id.patientdoc_detail_name).findViewById(R.id.outlined_input_value)).setText("Main passport");
        idle();
        tap(form, R.id.patientdoc_detail_date);
        waitFor(() -> form.getChildFragmentManager().findFragmentByTag("materialDatePicker") != null);
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) form.getChildFragmentManager().findFragmentByTag("materialDatePicker");
        // A tap on the day in the calendar selects it; the confirm button hands it over.
        Field selector = MaterialDatePicker.class.getDeclaredField("dateSelector");
        selector.setAccessible(true);
        ((DateSelector<Long>) selector.get(picker)).select(issued.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        picker.requireView().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        idle();
        assertEquals(issued, form.getPresenter().state.date);
    }

    /** Taps the file button and chooses [file] in the attachment sheet it opens. */
    private void attach(PatientDocDetailFragment form, Uri file) {
        tap(form, R.id.patientdoc_detail_file);
        waitFor(() -> form.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AttachmentModels));
        AttachmentModels chooser = (AttachmentModels) form.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AttachmentModels).findFirst().get();
        chooser.returnChosenFile(file, 2);
        idle();
    }

    /** Taps a select button and chooses in the dialog it opens, as a tap on the dialog's row does. */
    private void pick(Fragment screen, int button, String tag, Object choice) {
        tap(screen, button);
        waitFor(() -> screen.getChildFragmentManager().findFragmentByTag(tag) != null);
        ChooseListDialog dialog = (ChooseListDialog) screen.getChildFragmentManager().findFragmentByTag(tag);
        ((choicedialog.SelectionCallback) dialog.listener).onSelected(choice);
        dialog.dismiss();
        idle();
    }

    private void tap(Fragment screen, int id) {
        View view = screen.requireView().findViewById(id);
        assertNotNull(view);
        // The form's buttons take one tap in 500 ms; a user's next tap comes later.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        view.performClick();
        idle();
    }

    /** How many texts on the screen contain [text]. */
    private static int count(View view, String text) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString().contains(text) ? 1 : 0;
        }
        int found = 0;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                found += count(group.getChildAt(i), text);
            }
        }
        return found;
    }

    /** The stand-in's patient document requests of the signed-in card, read through the app's API. */
    private List<PatientDoc> patientDocs() throws InterruptedException {
        SupportInteractor support = KoinJavaComponent.get(SupportInteractor.class);
        PatientDocResponse response = (PatientDocResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> support.getNetRepository().getPatientDoc((kotlin.coroutines.Continuation) continuation));
        return response.getDocuments();
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }
}
