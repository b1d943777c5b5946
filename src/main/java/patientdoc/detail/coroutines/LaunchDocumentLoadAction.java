package patientdoc.detail.coroutines;

import app.ext.CoroutinesExtKt;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import fd.a_2;
import gd.m_2;
import ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail.PatientDocDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail.PatientDocDetailPresenter;

/**
 * Zero-argument callback that starts the presenter's save coroutine on the UI scope.
 */
public final class LaunchDocumentLoadAction extends m_2 implements a_2 {

    public final PatientDocDetailFragment fragment;

    public LaunchDocumentLoadAction(PatientDocDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        PatientDocDetailPresenter presenter = fragment.getPresenter();
        // Errors raised inside the save coroutine go to the handler built for this presenter, not
        // to the caller.
        CoroutinesExtKt.launchUIWithHandler(presenter, ErrorHandling.createHandler(presenter, null), new SaveCoroutine(presenter, null));
        return vc.j_2.a;
    }
}
