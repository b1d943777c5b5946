/*
 * Screen for viewing, filling in and submitting one patient document: its type, name, date,
 * comment and an attached file. onViewReady wires the inputs, toolbar and buttons to the presenter
 * through function-reference handlers and action objects. showContent redraws the whole form from
 * a PatientDocDetailState. A picked file comes back as a fragment result; FilePickedHandler copies
 * it into the presenter's cache directory, compresses non-PDF files and stores the path through
 * SetFilePathAction. The type list, date picker, file chooser, delete confirmation and success
 * dialog all run in the child fragment manager and report back to the presenter. View lookups go
 * through a per-view cache that onDestroyView empties.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.core.os.BundleKt;
import app.config.ConfigService;
import dates.DigitDatesKt;
import app.ext.PatientFormExtKt;
import app.dialog.DismissListener;
import app.ext.CoroutinesExtKt;
import app.requestsuccess.SuccessDialog;
import app.search.BaseFragment;
import app.search.Checkable;
import app.ui.ContextExtensionsKt;
import app.ui.SafeClickKt;
import choicedialog.ChooseListDialog;
import java.time.LocalDate;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import moxy.presenter.InjectPresenter;
import patientdoc.DocumentTypeItem;
import patientdoc.PatientDocDetailState;
import patientdoc.detail.coroutines.FileDownloadStartedCoroutine;
import patientdoc.detail.coroutines.HandlePickedFileErrorCoroutine;
import patientdoc.detail.coroutines.LaunchDocumentLoadAction;
import patientdoc.detail.coroutines.OpenDocumentAction;
import patientdoc.detail.coroutines.PatientDocDetailView;
import patientdoc.detail.coroutines.SetDateAction;
import patientdoc.detail.coroutines.DeleteDocumentAction;
import patientdoc.detail.coroutines.SetFilePathAction;
import patientdoc.detail.coroutines.ShowDatePickerAction;
import patientdoc.detail.coroutines.ShowDocumentTypesAction;
import photochooser.AttachmentModels;
import ru.fenrania.jaldenia.domain.models.FeedbackDocumentFile;
import ru.fenrania.jaldenia.domain.models.PatientDocFile;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.OutlinedInput;
import ru.fenrania.jaldenia.ui.common.views.SelectButton2;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.fenrania.fdocmob.R;
import kotlin.Lazy;

public final class PatientDocDetailFragment extends BaseFragment implements PatientDocDetailView, Checkable {
    public static final Companion Companion = new Companion();
    /**
     * Earliest date the date picker offers; the latest is the current day, see
     * showDatePickerDialog.
     */
    public static final LocalDate minDate = LocalDate.of(2000, 1, 1);
    @InjectPresenter
    public PatientDocDetailPresenter presenter;
    /**
     * Views found by id, keyed by the Integer id; _$_findCachedViewById fills it and onDestroyView
     * empties it.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    public final int layoutId = R.layout.fragment_patientdoc_detail;
    /**
     * Each delegate runs its initializer once, on the first getValue, and keeps the result for the
     * lifetime of this fragment instance.
     */
    public final Lazy detailParams$delegate = (Lazy) kotlin.LazyKt.lazy(new DetailParamsProvider());
    public final Lazy docTypeDialog$delegate = (Lazy) kotlin.LazyKt.lazy(new DocTypeDialogProvider());
    /**
     * The chooser is built on first use and the same instance is reused for every
     * showFilePickerDialog call.
     */
    public final Lazy filePicker$delegate = (Lazy) kotlin.LazyKt.lazy(DocumentPickerIntentFactory.instance);

    /**
     * Reads the DocumentTypeItem passed under "patientDetailParams". It yields null when there are
     * no arguments or the stored value has another type, so every caller has to handle null.
     */
    public final class DetailParamsProvider extends Lambda implements Function0 {
        public DetailParamsProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Bundle arguments = PatientDocDetailFragment.this.getArguments();
            Serializable serializable = arguments != null ? arguments.getSerializable("patientDetailParams") : null;
            return serializable instanceof DocumentTypeItem ? (DocumentTypeItem) serializable : null;
        }
    }

    /**
     * Returns the injected presenter, or throws UninitializedPropertyAccessException when called
     * before the binder has set the field.
     */
    public final PatientDocDetailPresenter getPresenter() {
        PatientDocDetailPresenter patientDocDetailPresenter = this.presenter;
        if (patientDocDetailPresenter != null) {
            return patientDocDetailPresenter;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Handles the fragment result carrying the chosen file: copies it into the presenter's cache
     * directory and records its path. Nothing happens if no file was chosen or no ContentResolver
     * is available.
     */
    public final class FilePickedHandler extends Lambda implements Function2 {
        public FilePickedHandler() {
            super(2);
        }

        @Override
        public final Object invoke(Object p0, Object p1) {
            // Only the second argument, the result bundle, is read; the request key is ignored.
            Bundle bundle = (Bundle) p1;
            AttachmentModels.ImageAttachment chosenFile = AttachmentModels.Companion.getChosenFile(bundle);
            if (chosenFile != null) {
                PatientDocDetailPresenter presenter = PatientDocDetailFragment.this.getPresenter();
                Uri uri = chosenFile.uri;
                ContentResolver contentResolver = presenter.getAppContext().getContentResolver();
                if (contentResolver != null) {
                    String fileName = ContextExtensionsKt.getDisplayName(presenter.getAppContext(), uri);
                    // Only the last path segment of the display name is kept, so the copy is
                    // created directly in the cache directory. An empty, "." or ".." name is
                    // replaced below by a random UUID.
                    if (fileName != null) {
                        fileName = new File(fileName).getName();
                    }
                    if (fileName == null || fileName.isEmpty() || ".".equals(fileName) || "..".equals(fileName)) {
                        fileName = UUID.randomUUID().toString();
                    }
                    // An unknown size counts as 0 bytes and passes the limit. A 12 MB file
                    // (12582912 bytes) exceeds 10485760, so it only shows the error and leaves the
                    // state untouched.
                    Long fileSize = ContextExtensionsKt.getFileSize(presenter.getAppContext(), uri);
                    // Files over 10 MB are rejected
                    if ((fileSize != null ? fileSize.longValue() : 0L) > 10485760L) {
                        // The message gets 10 as its format argument, the same figure the limit
                        // uses in megabytes.
                        ConfigService.Companion.showError$default(presenter.getMessenger(), null,
                                presenter.getAppContext().getString(R.string.patientdoc_error_big_file, 10),
                                null, 0, null, 29, null);
                    } else {
                        // Read before updateState, which replaces pickedDocumentPath with the new
                        // file.
                        String previousPath = presenter.state.pickedDocumentPath;
                        // A new pick with the same display name overwrites the earlier copy in
                        // place.
                        File file = new File((File) presenter.getPatientDocCacheDir().getValue(), fileName);
                        try {
                            // Both streams are closed before the extension check, so compression
                            // works on the complete file.
                            try (FileOutputStream output = new FileOutputStream(file)) {
                                try (InputStream input = contentResolver.openInputStream(uri)) {
                                    if (input != null) {
                                        kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
                                    }
                                }
                            }
                            // Lower-cased with Locale.ROOT, so "SCAN.PDF" also skips compression.
                            String extension = kotlin.io.FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
                            // Anything that is not a PDF is handled as an image
                            if (!"pdf".equals(extension)) {
                                PatientFormExtKt.compressImage(file);
                            }
                            presenter.updateState(new SetFilePathAction(file));
                            // The earlier pick is deleted only when it is a different file. With
                            // the same absolute path it is the copy just written and must stay.
                            if (previousPath != null && !new File(previousPath).getAbsolutePath().equals(file.getAbsolutePath())) {
                                try {
                                    new File(previousPath).delete();
                                } catch (Exception ignored) {
                                }
                            }
                        } catch (Exception exception) {
                            // Any exception from copying, compressing or updating the state ends
                            // here. The file I/O error is shown, the exception goes to
                            // HandlePickedFileErrorCoroutine, and the previous pick is not
                            // deleted.
                            ConfigService.Companion.showError$default(presenter.getMessenger(), R.string.tax_deduction_error_file_io, null, null, 0, null, 30, null);
                            CoroutinesExtKt.launch(presenter, new HandlePickedFileErrorCoroutine(presenter, exception, null));
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows the success dialog with the given message and no second message. Dismissing it asks
     * the presenter to delete the cached file.
     */
    @Override
    public void showSuccess(String message) {
        String title = getString(R.string.requests_new_success_title);
        SuccessDialog successDialog = new SuccessDialog();
        Pair[] pairArr = new Pair[3];
        pairArr[0] = new Pair("title", title);
        pairArr[1] = new Pair("message", message);
        pairArr[2] = new Pair("message2", null);
        successDialog.setArguments(BundleKt.bundleOf(pairArr));
        successDialog.listener = new DismissListener() {
            @Override
            public void onDismiss() {
                PatientDocDetailFragment.this.getPresenter().deleteCachedFile();
            }
        };
        successDialog.show(getChildFragmentManager(), "patientSuccessDialog");
    }

    /**
     * Reuses a dialog already registered in the child fragment manager, as after the fragment is
     * recreated, or creates a new one. The listener is set every time because it is a plain field
     * that is not part of the fragment's saved state.
     */
    public final class DocTypeDialogProvider extends Lambda implements Function0 {
        public DocTypeDialogProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ChooseListDialog updatedFragment;
            // The tag must match the one showDocumentTypeDialog uses, or a restored dialog would
            // not be found and a second instance would be created.
            Fragment fragment = PatientDocDetailFragment.this.getChildFragmentManager().findFragmentByTag("patientDocTypeDialog");
            if (fragment instanceof ChooseListDialog) {
                updatedFragment = (ChooseListDialog) fragment;
            } else {
                updatedFragment = null;
            }
            if (updatedFragment == null) {
                updatedFragment = new ChooseListDialog();
            }
            updatedFragment.listener = new PatientDocTypeListener(PatientDocDetailFragment.this);
            return updatedFragment;
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Queues the download of url under fileName, then launches FileDownloadStartedCoroutine on the
     * presenter with the returned download id.
     */
    @Override
    public void downloadFile(String url, String fileName) {
        long downloadId = enqueueDownload(url, fileName, null);
        PatientDocDetailPresenter presenter = getPresenter();
        CoroutinesExtKt.launch(presenter, new FileDownloadStartedCoroutine(presenter, downloadId, null));
    }

    /**
     * Leaves the screen through the presenter's router and always reports true.
     */
    @Override
    public boolean canLoadMore() {
        getPresenter().getRouter().exit();
        return true;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Creating the dialog delegate re-attaches the listener to a restored dialog
        ChooseListDialog docTypeDialog = (ChooseListDialog) docTypeDialog$delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views of the destroyed layout must not be returned once a new view is created.
        _$_clearFindViewByIdCache();
    }

    /**
     * Wires every input and button once the view exists. The toolbar and text inputs call the
     * presenter through function-reference handlers; the select and action buttons run action
     * objects bound to this fragment.
     */
    @Override
    public void onViewReady() {
        MainToolbar toolbar = (MainToolbar) _$_findCachedViewById(R.id.patientdoc_detail_toolbar);
        DocumentTypeItem detailParams = (DocumentTypeItem) detailParams$delegate.getValue();
        // Without detail params the toolbar title is left unchanged.
        if (detailParams != null) {
            toolbar.setTitle(detailParams.typeTitle);
        }
        // The back action runs the presenter's onBackClick reference, which exits through the
        // router.
        toolbar.setNavigationAction(new BackClickHandler(getPresenter()));
        OutlinedInput outlinedInput = (OutlinedInput) _$_findCachedViewById(R.id.patientdoc_detail_name);
        String nameHint = getString(R.string.form_document_name_hint);
        outlinedInput.setHint(nameHint);
        outlinedInput.setOnChange(new DocumentNameEditHandler(getPresenter()));
        OutlinedInput outlinedInput2 = (OutlinedInput) _$_findCachedViewById(R.id.patientdoc_detail_comment);
        outlinedInput2.setMinLines(3);
        // Multi-line text with sentence capitalization
        outlinedInput2.setInputType(147457);
        String commentHint = getString(R.string.form_comment_hint);
        outlinedInput2.setHint(commentHint);
        outlinedInput2.setOnChange(new CommentEditHandler(getPresenter()));
        ((TextView) _$_findCachedViewById(R.id.patientdoc_detail_file_restrictions)).setText(getString(R.string.form_patientdoc_file_restrictions, 10));
        // Results posted under "takeOrChooseFile" reach FilePickedHandler. The restrictions text
        // set above receives the same 10 that appears in that handler's over-size error.
        androidx.fragment.app.FragmentKt.setFragmentResultListener(this, "takeOrChooseFile", new FilePickedHandler());
        SelectButton2 patientdoc_detail_doc_type = (SelectButton2) _$_findCachedViewById(R.id.patientdoc_detail_doc_type);
        SafeClickKt.setOnSafeClickListener(patientdoc_detail_doc_type, new ShowDocumentTypesAction(this));
        SelectButton2 patientdoc_detail_date = (SelectButton2) _$_findCachedViewById(R.id.patientdoc_detail_date);
        SafeClickKt.setOnSafeClickListener(patientdoc_detail_date, new ShowDatePickerAction(this));
        SelectButton2 patientdoc_detail_file = (SelectButton2) _$_findCachedViewById(R.id.patientdoc_detail_file);
        SafeClickKt.setOnSafeClickListener(patientdoc_detail_file, new OpenDocumentAction(this));
        AppCompatButton patientdoc_detail_save_button = (AppCompatButton) _$_findCachedViewById(R.id.patientdoc_detail_save_button);
        SafeClickKt.setOnSafeClickListener(patientdoc_detail_save_button, new LaunchDocumentLoadAction(this));
        AppCompatButton patientdoc_detail_delete_button = (AppCompatButton) _$_findCachedViewById(R.id.patientdoc_detail_delete_button);
        SafeClickKt.setOnSafeClickListener(patientdoc_detail_delete_button, new DeleteDocumentAction(this));
    }

    /**
     * Shows the chooser built once by DocumentPickerIntentFactory, using the child fragment
     * manager.
     */
    @Override
    public void showFilePickerDialog() {
        AttachmentModels filePicker = (AttachmentModels) filePicker$delegate.getValue();
        FragmentManager childFragmentManager = getChildFragmentManager();
        filePicker.showDialog(childFragmentManager);
    }

    /**
     * Offers dates from 2000-01-01 up to today, passing selectedDate as the current choice. The
     * date the user picks goes to the presenter as a SetDateAction.
     */
    @Override
    public void showDatePickerDialog(LocalDate selectedDate) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        ContextExtensionsKt.showDatePicker(childFragmentManager, selectedDate, minDate, LocalDate.now(), new Function1<LocalDate, Unit>() {
            @Override
            public final Unit invoke(LocalDate date) {
                PatientDocDetailFragment.this.getPresenter().updateState(new SetDateAction(date));
                return Unit.INSTANCE;
            }
        });
    }

    public static final class Companion {

    }

    /**
     * Shows the shared type dialog as a single-choice list. A null selectedType passes no
     * selection; otherwise a one-element set marks the selected type.
     */
    @Override
    public void showDocumentTypeDialog(List<String> types, String selectedType) {
        ChooseListDialog docTypeDialog = (ChooseListDialog) docTypeDialog$delegate.getValue();
        String title = getString(R.string.form_doctype);
        Set selected = selectedType != null ? kotlin.collections.SetsKt.setOf(selectedType) : null;
        FragmentManager childFragmentManager = getChildFragmentManager();
        ChooseListDialog.showSingleChoice(docTypeDialog, title, types, selected, childFragmentManager, "patientDocTypeDialog");
    }

    /**
     * Does nothing when the fragment has no context. Confirming runs DeleteConfirmAction, which
     * calls deleteDocument(true).
     */
    @Override
    public void showConfirmDeleteDialog() {
        Context context = getContext();
        if (context != null) {
            ContextExtensionsKt.showAlertDialog(context, R.string.tax_deduction_detail_delete_alert_title, null,
                    R.string.patientdoc_detail_delete_alert_message, null,
                    R.string.tax_deduction_detail_delete_alert_ok_button, new DeleteConfirmAction(), null, null,
                    false, 458);
        }
    }

    public final class DeleteConfirmAction extends Lambda implements Function0 {
        public DeleteConfirmAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            PatientDocDetailFragment.this.getPresenter().deleteDocument(true);
            return Unit.INSTANCE;
        }
    }

    /**
     * Redraws the whole form from one state object. Each field is editable and clickable exactly
     * when state.isEditable, except the file button, which read-only screens can also make
     * clickable.
     */
    @Override
    public void showContent(PatientDocDetailState state) {
        SelectButton2 patientdoc_detail_doc_type = (SelectButton2) _$_findCachedViewById(R.id.patientdoc_detail_doc_type);
        String docTypeTitle = getString(R.string.form_doctype);
        String documentType = state.documentType;
        String docTypeHint = getString(R.string.form_doctype_hint);
        boolean docTypeEditable = state.isEditable;
        SelectButton2.applyState(patientdoc_detail_doc_type, docTypeTitle, documentType, docTypeHint, null, null, false, null, Gravity.END, docTypeEditable, docTypeEditable, null, null, 0, false);
        OutlinedInput patientdoc_detail_name = (OutlinedInput) _$_findCachedViewById(R.id.patientdoc_detail_name);
        String nameTitle = getString(R.string.form_document_name);
        OutlinedInput.bind(patientdoc_detail_name, nameTitle, state.documentName, state.isEditable, state.isEditable, null, null, null, 112);
        SelectButton2 patientdoc_detail_date = (SelectButton2) _$_findCachedViewById(R.id.patientdoc_detail_date);
        String dateTitle = getString(R.string.form_document_date);
        LocalDate localDate = state.date;
        // With no date the button receives a null value alongside its hint.
        String formattedDate = localDate != null ? DigitDatesKt.formatDigitDate(localDate) : null;
        String dateHint = getString(R.string.form_document_date_hint);
        boolean dateEditable = state.isEditable;
        SelectButton2.applyState(patientdoc_detail_date, dateTitle, formattedDate, dateHint, null, R.drawable.ic_calendar, false, null, Gravity.END, dateEditable, dateEditable, null, null, 0, false);
        OutlinedInput patientdoc_detail_comment = (OutlinedInput) _$_findCachedViewById(R.id.patientdoc_detail_comment);
        String commentTitle = getString(R.string.form_comment);
        OutlinedInput.bind(patientdoc_detail_comment, commentTitle, state.comment, false, state.isEditable, null, null, null, 116);
        OutlinedInput patientdoc_detail_comment2 = (OutlinedInput) _$_findCachedViewById(R.id.patientdoc_detail_comment);
        // A read-only document hides an empty comment
        patientdoc_detail_comment2.setVisibility(state.isEditable || !kotlin.text.StringsKt.isBlank(state.comment) ? 0 : 8);
        // File name precedence is the approved document's name, then the uploaded document's name,
        // then the last segment of the picked path. An approved document whose name is null also
        // falls through to the next source.
        FeedbackDocumentFile feedbackDocumentFile = state.approvedDocument;
        String name = feedbackDocumentFile != null ? feedbackDocumentFile.getFilename() : null;
        if (name == null) {
            PatientDocFile patientDocFile = state.document;
            if (patientDocFile != null) {
                name = patientDocFile.getFilename();
            } else {
                String pickedPath = state.pickedDocumentPath;
                name = pickedPath != null ? new File(pickedPath).getName() : null;
            }
        }
        // With the whole name as the default, "scan.pdf" gives "pdf", while a name without a dot,
        // such as "scan", gives "scan".
        String extension = name != null ? kotlin.text.StringsKt.substringAfterLast(name, ".", name) : null;
        FeedbackDocumentFile downloadableFile = state.approvedDocument;
        String fileUrl = downloadableFile != null ? downloadableFile.getFileUrl() : null;
        boolean hasFileUrl = fileUrl != null && !kotlin.text.StringsKt.isBlank(fileUrl);
        Float download_progress = state.approvedDocumentDownloadProgress;
        // A download counts as running while progress is below 1.0 and as not running at null or
        // at 1.0 and above. For example, 0.4 keeps a read-only file button unclickable until
        // progress reaches 1.0.
        boolean isDownloading = download_progress != null && download_progress.floatValue() < 1.0f;
        SelectButton2 patientdoc_detail_file = (SelectButton2) _$_findCachedViewById(R.id.patientdoc_detail_file);
        String fileTitle = getString(R.string.form_document_file);
        String fileHint = getString(R.string.form_document_file_hint);
        boolean is_editable = state.isEditable;
        // On a read-only screen the file can be tapped only when there is a non-blank URL and no
        // download is running.
        boolean isClickable = is_editable || (hasFileUrl && !isDownloading);
        Integer mime_image = extension != null ? Integer.valueOf(com.google.gson.internal.h_2.k(extension)) : null;
        Integer actionIcon = null;
        // Editable with a picked file shows the delete icon, and editable without one shows the
        // arrow. Read-only with a URL shows the download icon; any other case shows no icon.
        if (state.isEditable) {
            actionIcon = state.pickedDocumentPath != null ? Integer.valueOf(R.drawable.ic_delete_circle) : Integer.valueOf(R.drawable.ic_bottom_arrow);
        } else if (hasFileUrl) {
            actionIcon = Integer.valueOf(R.drawable.ic_download_circle);
        }
        // This is the same test as isDownloading: the progress bar shows only while progress is
        // below 1.0.
        boolean inProgress = false;
        Float progress = state.approvedDocumentDownloadProgress;
        if (progress != null) {
            inProgress = progress.floatValue() < 1.0f;
        }
        boolean showProgress = inProgress;
        Float shownProgress = state.approvedDocumentDownloadProgress;
        SelectButton2.applyState(patientdoc_detail_file, fileTitle, name, fileHint, mime_image, actionIcon, showProgress, shownProgress, Gravity.END, is_editable, isClickable, null, null, 0, false);
        TextView patientdoc_detail_file_restrictions = (TextView) _$_findCachedViewById(R.id.patientdoc_detail_file_restrictions);
        // The size restriction text appears only while the document is editable; 0 and 8 are
        // View.VISIBLE and View.GONE.
        patientdoc_detail_file_restrictions.setVisibility(state.isEditable ? 0 : 8);
        AppCompatButton patientdoc_detail_save_button = (AppCompatButton) _$_findCachedViewById(R.id.patientdoc_detail_save_button);
        // Save needs a type, a non-blank name, a date and a file, which may be the saved document
        // or a new pick. For example, a type and a name with no date keep the button disabled.
        boolean saveEnabled = true;
        if (state.documentType != null) {
            String documentName = state.documentName;
            if (documentName == null || kotlin.text.StringsKt.isBlank(documentName) || state.date == null || (state.document == null && state.pickedDocumentPath == null)) {
                saveEnabled = false;
            }
        } else {
            saveEnabled = false;
        }
        patientdoc_detail_save_button.setEnabled(saveEnabled);
        AppCompatButton patientdoc_detail_save_button2 = (AppCompatButton) _$_findCachedViewById(R.id.patientdoc_detail_save_button);
        // Save is shown only for editable documents, and delete only when state.isDeletable.
        patientdoc_detail_save_button2.setVisibility(state.isEditable ? 0 : 8);
        AppCompatButton patientdoc_detail_delete_button = (AppCompatButton) _$_findCachedViewById(R.id.patientdoc_detail_delete_button);
        patientdoc_detail_delete_button.setVisibility(state.isDeletable ? 0 : 8);
        ((BetterViewAnimator) _$_findCachedViewById(R.id.patientdoc_detail_content_view_animator)).setVisibleChildId(_$_findCachedViewById(R.id.patientdoc_detail_content_container).getId());
    }

    /**
     * Returns the view with this id from the cache, or finds it in the current layout and caches
     * it. It returns null when there is no view yet or the id is absent. Such misses are not
     * cached, so a later call looks again.
     */
    public final View _$_findCachedViewById(int id) {
        View found;
        LinkedHashMap map = this.viewCache;
        Integer key = Integer.valueOf(id);
        Object cached = map.get(key);
        if (cached == null) {
            View view = getView();
            if (view == null || (found = view.findViewById(id)) == null) {
                return null;
            }
            cached = found;
            map.put(key, cached);
        }
        return (View) cached;
    }
}
