/*
 * Selection callback that OpmuRefreshAction installs as the presenter's typeSelectedCallback.
 * Given the chosen RefValue, it wraps the value in SetDraftRefValue and passes it to updateCase,
 * which stores it on the customer.
 */
package app.editors;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ru.fenrania.jaldenia.domain.models.RefValue;
import ru.fenrania.jaldenia.ui.screens.opmu.OpmuPresenter;

public final class UpdateCaseRefValueAction extends Lambda implements Function1 {
    public final OpmuPresenter presenter;

    public UpdateCaseRefValueAction(OpmuPresenter opmuPresenter) {
        super(1);
        this.presenter = opmuPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RefValue value = (RefValue) obj;
        // A null selection throws NullPointerException, so updateCase is not called.
        Intrinsics.checkNotNullParameter(value, "value");
        OpmuPresenter presenter = this.presenter;
        SetDraftRefValue action = new SetDraftRefValue(value);
        // Reading the constant does not affect the action or the update.
        int defaultIndex = OpmuPresenter.DEFAULT_INDEX;
        presenter.updateCase(action);
        return Unit.INSTANCE;
    }
}
