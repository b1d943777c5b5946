/*
 * Text-change callback that wraps the new text in SetDraftEncodedField and passes it to
 * updateCase. That mapper does not store the raw text: it stores the result of h_2.l applied to
 * it.
 */
package app.editors;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ru.fenrania.jaldenia.ui.screens.opmu.OpmuFragment;
import ru.fenrania.jaldenia.ui.screens.opmu.OpmuPresenter;

public final class OpmuSearchTextActionF extends Lambda implements Function1 {
    public final OpmuFragment fragment;

    public OpmuSearchTextActionF(OpmuFragment opmuFragment) {
        super(1);
        this.fragment = opmuFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String valueWithoutSpaces = (String) obj;
        // A null argument throws NullPointerException; the variable name alone does not strip any
        // spaces.
        Intrinsics.checkNotNullParameter(valueWithoutSpaces, "text");
        OpmuPresenter presenter = this.fragment.getPresenter();
        SetDraftEncodedField action = new SetDraftEncodedField(valueWithoutSpaces);
        presenter.updateCase(action);
        return Unit.INSTANCE;
    }
}
