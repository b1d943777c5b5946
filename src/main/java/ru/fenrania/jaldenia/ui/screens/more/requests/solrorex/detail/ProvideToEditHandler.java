package ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail;

import functions.Function1;

import coroutine.context.Intrinsics;

import lambdas.FunctionBase;

import java.util.Objects;

import solrorex.coroutines.SetEmailUpdate;

import app.util.result.Unit;

/**
 * Forwards text from the provide-to field to the presenter as a state update; the text is required
 * to be non-null.
 */
public final class ProvideToEditHandler extends FunctionBase implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "p0");
        SolroRexDetailPresenter presenter = (SolroRexDetailPresenter) this.receiver;
        Objects.requireNonNull(presenter);
        // The update is applied to the presenter's state immediately on every text change.
        presenter.updateState(new SetEmailUpdate(str));
        return Unit.INSTANCE;
    }

    public ProvideToEditHandler(Object medcardextractdetailpresenter) {
        super(1, medcardextractdetailpresenter, SolroRexDetailPresenter.class, "onProvideToEdit", "onProvideToEdit(Ljava/lang/String;)V", 0);
    }
}
