/*
 * Text-change callback that wraps the new text in SetDraftFieldA and passes it to updateCase. That
 * mapper copies the customer with the text as its seventh field argument.
 */
package app.editors;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ru.fenrania.jaldenia.ui.screens.opmu.OpmuFragment;
import ru.fenrania.jaldenia.ui.screens.opmu.OpmuPresenter;

public final class OpmuSearchTextActionJ extends Lambda implements Function1 {
    public final OpmuFragment fragment;

    public OpmuSearchTextActionJ(OpmuFragment opmuFragment) {
        super(1);
        this.fragment = opmuFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String text = (String) obj;
        // Null text throws NullPointerException before the presenter is reached.
        Intrinsics.checkNotNullParameter(text, "text");
        OpmuPresenter presenter = this.fragment.getPresenter();
        SetDraftFieldA action = new SetDraftFieldA(text);
        presenter.updateCase(action);
        return Unit.INSTANCE;
    }
}
