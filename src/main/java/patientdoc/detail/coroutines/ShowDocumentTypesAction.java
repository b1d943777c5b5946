/*
 * Callback that opens the document type dialog, offering the list returned by the presenter's
 * getFiles as the choices and the state's current documentType as the selected entry.
 */
package patientdoc.detail.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail.PatientDocDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail.PatientDocDetailPresenter;

public final class ShowDocumentTypesAction extends Lambda implements Function0 {

    public final PatientDocDetailFragment fragment;

    public ShowDocumentTypesAction(PatientDocDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        PatientDocDetailPresenter presenter = fragment.getPresenter();
        // Both values are passed as they stand, so a documentType that is not in the list still
        // reaches the dialog unchanged.
        presenter.getViewState().showDocumentTypeDialog(
                presenter.getFiles(),
                presenter.state.documentType
        );
        return kotlin.Unit.INSTANCE;
    }
}
