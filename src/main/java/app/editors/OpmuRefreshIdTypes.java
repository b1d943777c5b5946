/*
 * No-argument callback that opens the id-type dialog through the fragment's presenter. The dialog
 * offers the presenter's type list with the patient's current document type as the selection. It
 * then sets the presenter's type-selection callback.
 */
package app.editors;

import app.raldavex.model.UiOpmuPatient;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.domain.models.RefValue;
import ru.fenrania.jaldenia.ui.screens.opmu.OpmuFragment;
import ru.fenrania.jaldenia.ui.screens.opmu.OpmuPresenter;

public final class OpmuRefreshIdTypes extends Lambda implements Function0 {
    public final OpmuFragment data;

    public OpmuRefreshIdTypes(OpmuFragment data) {
        super(0);
        this.data = data;
    }

    @Override
    public final Object invoke() {
        // The presenter is fetched at invoke time, so the action works on whatever presenter the
        // fragment holds at that moment.
        OpmuPresenter presenter = data.getPresenter();
        UiOpmuPatient patient = presenter.state.patient;
        // preselect the patient's current id type, if any
        RefValue value = patient != null ? patient.docType : null;
        presenter.getViewState().showIdTypeDialog(presenter.types, value);
        // Each invocation replaces typeSelectedCallback with a new SaveDraftRefValueAction bound
        // to this presenter, dropping any earlier callback.
        presenter.typeSelectedCallback = new SaveDraftRefValueAction(presenter);
        return Unit.INSTANCE;
    }
}
