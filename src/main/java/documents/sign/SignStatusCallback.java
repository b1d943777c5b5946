/*
 * Completion callback for a signing run. When the yc.f_2.g check of the result against
 * Boolean.TRUE passes, it reports success, flagged as complete only if every presenter document
 * was signed, and launches SignSuccessTask. Otherwise it does nothing.
 */
package documents.sign;

import java.util.List;

import app.ext.CoroutinesExtKt;

import ru.fenrania.jaldenia.ui.screens.documents.sign.DocumentsSignPresenter;

public final class SignStatusCallback implements a5.k_2 {
    public final List signedItems;
    public final DocumentsSignPresenter presenter;

    public SignStatusCallback(List signedItems, DocumentsSignPresenter presenter) {
        this.signedItems = signedItems;
        this.presenter = presenter;
    }

    @Override
    public final void a(Object obj) {
        List signedItems = this.signedItems;
        DocumentsSignPresenter presenter = this.presenter;
        if (yc.f_2.g(obj, Boolean.TRUE)) {
            // Example: 3 signed of 3 documents gives true, and 2 of 3 gives false.
            boolean allSigned = signedItems.size() == presenter.documents.size();
            presenter.getViewState().showSuccess(allSigned);
            CoroutinesExtKt.launch(presenter, new SignSuccessTask(presenter, null));
        }
    }
}
