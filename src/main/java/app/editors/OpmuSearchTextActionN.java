/*
 * Text-change callback that compares the new text with the patient's snilsPatient. Only when they
 * differ does it call updateState with SetDraftNestedTextAction, which rebuilds the whole
 * OpmuState with the text in the patient.
 */
package app.editors;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.raldavex.model.OpmuState;

import ru.fenrania.jaldenia.ui.screens.opmu.OpmuFragment;
import ru.fenrania.jaldenia.ui.screens.opmu.OpmuPresenter;

public final class OpmuSearchTextActionN extends Lambda implements Function1 {
    public final OpmuFragment fragment;

    public OpmuSearchTextActionN(OpmuFragment opmuFragment) {
        super(1);
        this.fragment = opmuFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String text = (String) obj;
        Intrinsics.checkNotNullParameter(text, "text");
        OpmuPresenter presenter = this.fragment.getPresenter();
        OpmuState opmuState = presenter.state;
        // A missing patient compares as null. For example, with no patient and text "1",
        // areEqual(null, "1") is false, so the update still runs.
        boolean equals =
                Intrinsics.areEqual((opmuState.patient != null ? opmuState.patient.snilsPatient : null),
                        text);
        // Identical text issues no state update, so repeating the stored value causes no change.
        if (!equals) {
            SetDraftNestedTextAction setDraftNestedTextAction = new SetDraftNestedTextAction(text);
            presenter.updateState(setDraftNestedTextAction);
        }
        return Unit.INSTANCE;
    }
}
