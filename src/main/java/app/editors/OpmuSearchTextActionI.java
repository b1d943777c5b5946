/*
 * Text-change callback that wraps the new text in SetDraftFieldB and passes it to updateCase. That
 * mapper copies the customer with the text as its sixth field argument.
 */
package app.editors;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ru.fenrania.jaldenia.ui.screens.opmu.OpmuFragment;
import ru.fenrania.jaldenia.ui.screens.opmu.OpmuPresenter;

public final class OpmuSearchTextActionI extends Lambda implements Function1 {
    public final OpmuFragment fragment;

    public OpmuSearchTextActionI(OpmuFragment opmuFragment) {
        super(1);
        this.fragment = opmuFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String text = (String) obj;
        // Null text throws NullPointerException before the presenter is reached.
        Intrinsics.checkNotNullParameter(text, "text");
        OpmuPresenter presenter = this.fragment.getPresenter();
        SetDraftFieldB action = new SetDraftFieldB(text);
        presenter.updateCase(action);
        return Unit.INSTANCE;
    }
}
