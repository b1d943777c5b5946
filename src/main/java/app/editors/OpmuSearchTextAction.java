/*
 * Text-change callback that wraps the new text in DocIssuedByUpdater and passes it to the
 * presenter's updateCase.
 */
package app.editors;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ru.fenrania.jaldenia.ui.screens.opmu.OpmuFragment;
import ru.fenrania.jaldenia.ui.screens.opmu.OpmuPresenter;

public final class OpmuSearchTextAction extends Lambda implements Function1 {
    public final OpmuFragment fragment;

    public OpmuSearchTextAction(OpmuFragment opmuFragment) {
        super(1);
        this.fragment = opmuFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String text = (String) obj;
        // A null argument throws NullPointerException here; a non-String one already failed the
        // cast above.
        Intrinsics.checkNotNullParameter(text, "text");
        // The presenter is fetched from the fragment on every call rather than captured once.
        OpmuPresenter presenter = this.fragment.getPresenter();
        DocIssuedByUpdater action = new DocIssuedByUpdater(text);
        presenter.updateCase(action);
        return Unit.INSTANCE;
    }
}
