/*
 * Casts the argument to String and rejects null with NullPointerException. It then looks up the
 * presenter from the fragment on each call and returns Unit once updateCase has been called.
 */
package app.editors;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ru.fenrania.jaldenia.ui.screens.opmu.OpmuFragment;
import ru.fenrania.jaldenia.ui.screens.opmu.OpmuPresenter;

/**
 * Text callback that hands the entered text to FirstNameUpdater through updateCase.
 */
public final class OpmuSearchTextActionE extends Lambda implements Function1 {
    public final OpmuFragment fragment;

    public OpmuSearchTextActionE(OpmuFragment opmuFragment) {
        super(1);
        this.fragment = opmuFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String text = (String) obj;
        Intrinsics.checkNotNullParameter(text, "text");
        OpmuPresenter presenter = this.fragment.getPresenter();
        FirstNameUpdater action = new FirstNameUpdater(text);
        presenter.updateCase(action);
        return Unit.INSTANCE;
    }
}
