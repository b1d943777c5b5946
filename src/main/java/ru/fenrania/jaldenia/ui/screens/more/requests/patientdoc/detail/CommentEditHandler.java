/*
 * Single-argument function reference set as the comment input's change callback. It casts the new
 * text to String and passes it to the bound presenter as a SetCommentAction through updateState.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import patientdoc.detail.coroutines.SetCommentAction;

public final class CommentEditHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        String text = (String) p0;
        PatientDocDetailPresenter presenter = (PatientDocDetailPresenter) this.receiver;
        presenter.updateState(new SetCommentAction(text));
        return Unit.INSTANCE;
    }

    public CommentEditHandler(Object obj) {
        super(1, obj, PatientDocDetailPresenter.class, "onCommentEdit", "onCommentEdit(Ljava/lang/String;)V", 0);
    }
}
