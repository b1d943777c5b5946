/*
 * Callback that takes a selected RefValue and writes it into the patient. It wraps the value in
 * SetDraftRefValueM and passes it to the presenter's updateForm. It is the patient-side
 * counterpart of UpdateCaseRefValueAction.
 */
package app.editors;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ru.fenrania.jaldenia.domain.models.RefValue;
import ru.fenrania.jaldenia.ui.screens.opmu.OpmuPresenter;

public final class SaveDraftRefValueAction extends Lambda implements Function1 {
    public final OpmuPresenter presenter;

    public SaveDraftRefValueAction(OpmuPresenter opmuPresenter) {
        super(1);
        this.presenter = opmuPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RefValue value = (RefValue) obj;
        // A null value throws NullPointerException, so updateForm is never called with a null
        // selection.
        Intrinsics.checkNotNullParameter(value, "value");
        OpmuPresenter presenter = this.presenter;
        SetDraftRefValueM action = new SetDraftRefValueM(value);
        // Reading the constant does not affect the action or the update.
        int defaultIndex = OpmuPresenter.DEFAULT_INDEX;
        presenter.updateForm(action);
        return Unit.INSTANCE;
    }
}
