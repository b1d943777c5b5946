/*
 * Click callback whose effect depends on whether the presenter's state is editable. An editable
 * document opens the file picker, and a read-only one is downloaded from the approved document's
 * URL under that document's filename.
 */
package patientdoc.detail.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.domain.models.FeedbackDocumentFile;
import ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail.PatientDocDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail.PatientDocDetailPresenter;

public final class OpenDocumentAction extends Lambda implements Function0 {

    public final PatientDocDetailFragment fragment;

    public OpenDocumentAction(PatientDocDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        PatientDocDetailPresenter presenter = fragment.getPresenter();
        // When the state is editable the download branch is never reached, even if an approved
        // document exists.
        if (presenter.state.isEditable) {
            presenter.getViewState().showFilePickerDialog();
        } else {
            // The approved document, its URL and its filename must all be non-null for a download.
            // If any of them is null the callback returns without sending a view command; for
            // example, an approved document with a URL but a null filename does nothing.
            FeedbackDocumentFile document = presenter.state.approvedDocument;
            if (document != null) {
                String url = document.getFileUrl();
                if (url != null) {
                    FeedbackDocumentFile approvedDocument = presenter.state.approvedDocument;
                    if (approvedDocument != null) {
                        String filename = approvedDocument.getFilename();
                        if (filename != null) presenter.getViewState().downloadFile(url, filename);
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
