/*
 * Callback that asks the fragment's current presenter to open the date picker, preset to the date
 * held in its state.
 */
package patientdoc.detail.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail.PatientDocDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail.PatientDocDetailPresenter;

public final class ShowDatePickerAction extends Lambda implements Function0 {

    public final PatientDocDetailFragment fragment;

    public ShowDatePickerAction(PatientDocDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        PatientDocDetailPresenter presenter = fragment.getPresenter();
        // The request goes through the view state, so it reaches the attached view once, or the
        // next view to attach if none is present.
        presenter.getViewState().showDatePickerDialog(presenter.state.date);
        return kotlin.Unit.INSTANCE;
    }
}
