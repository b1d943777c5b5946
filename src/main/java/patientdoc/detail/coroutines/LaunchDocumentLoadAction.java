/*
 * No-argument callback that takes the fragment's current presenter and starts SaveCoroutine on it
 * as a UI coroutine. Failures go to a handler that ErrorHandling builds for that presenter, and
 * the callback returns Unit so it fits where a Kotlin () -> Unit is expected.
 */
package patientdoc.detail.coroutines;

import app.ext.CoroutinesExtKt;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail.PatientDocDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail.PatientDocDetailPresenter;

public final class LaunchDocumentLoadAction extends Lambda implements Function0 {

    public final PatientDocDetailFragment fragment;

    public LaunchDocumentLoadAction(PatientDocDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The presenter is fetched each time the callback fires, not at construction, so it always
        // uses the presenter the fragment holds at that moment.
        PatientDocDetailPresenter presenter = fragment.getPresenter();
        CoroutinesExtKt.launchUIWithHandler(presenter, ErrorHandling.createHandler(presenter, null), new SaveCoroutine(presenter, null));
        return kotlin.Unit.INSTANCE;
    }
}
