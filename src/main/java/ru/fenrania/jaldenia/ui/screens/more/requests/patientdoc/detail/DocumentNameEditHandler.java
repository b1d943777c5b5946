/*
 * Single-argument function reference set as the document name input's change callback. It casts
 * the new text to String and passes it to the bound presenter's updateState wrapped in a
 * SetDocumentNameAction.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import patientdoc.detail.coroutines.SetDocumentNameAction;

public final class DocumentNameEditHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        String text = (String) p0;
        PatientDocDetailPresenter presenter = (PatientDocDetailPresenter) this.receiver;
        presenter.updateState(new SetDocumentNameAction(text));
        return Unit.INSTANCE;
    }

    public DocumentNameEditHandler(Object obj) {
        super(1, obj, PatientDocDetailPresenter.class, "onDocumentNameEdit", "onDocumentNameEdit(Ljava/lang/String;)V", 0);
    }
}
