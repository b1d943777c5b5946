/*
 * Zero-arity Kotlin function object that holds the fragment; the presenter is looked up only when
 * the callback runs.
 */
package patientdoc.detail.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail.PatientDocDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail.PatientDocDetailPresenter;

/**
 * Zero-argument callback that calls deleteDocument(false) on the fragment's presenter.
 */
public final class DeleteDocumentAction extends Lambda implements Function0 {

    public final PatientDocDetailFragment fragment;

    public DeleteDocumentAction(PatientDocDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The presenter is read at invoke time, so the callback uses the one the fragment holds
        // then, not one from construction.
        PatientDocDetailPresenter presenter = fragment.getPresenter();
        // The false argument is passed as shown; this callback never passes true.
        presenter.deleteDocument(false);
        // Function0 must return a value, so Unit is returned.
        return kotlin.Unit.INSTANCE;
    }
}
