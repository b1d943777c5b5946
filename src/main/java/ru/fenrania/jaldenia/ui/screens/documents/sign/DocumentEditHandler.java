/*
 * Opens the editing screen that fits a document's e-sign type, using the router of the
 * DocumentsSignPresenter this handler is bound to.
 */
package ru.fenrania.jaldenia.ui.screens.documents.sign;

import callbacks.MapClinicsCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

import app.documents.UiDocument;

import app.navigation.Router;

import app.navigation.OpmuScreen;

import app.navigation.NavigationCommand;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentEditHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        UiDocument uiDocument = (UiDocument) obj;
        Intrinsics.checkNotNullParameter(uiDocument, "p0");
        DocumentsSignPresenter documentsSignPresenter = (DocumentsSignPresenter) this.receiver;
        Objects.requireNonNull(documentsSignPresenter);
        int esignDocTypeId = uiDocument.data.getEsignDocTypeId();
        // Type id 4 leads to ServiceContractForm and type id 8 to ProfileEdit; any other type
        // leaves the call without navigating.
        if (esignDocTypeId != 4) {
            if (esignDocTypeId == 8) {
                Router router = documentsSignPresenter.getRouter();
                Integer docId = uiDocument.data.getDocId();
                // The document id is passed on as the nullable Integer it comes as, together with
                // the fixed argument 14.
                router.navigate(new NavigationCommand("ProfileEdit", new MapClinicsCallback(docId, 14), true));
            }
        } else {
            Router router2 = documentsSignPresenter.getRouter();
            // The contract form gets only a false flag and takes nothing from the tapped document.
            router2.navigate(new NavigationCommand("ServiceContractForm", new OpmuScreen(false), true));
        }
        return Unit.INSTANCE;
    }

    public DocumentEditHandler(Object obj) {
        super(1, obj, DocumentsSignPresenter.class, "onDocumentEdit", "onDocumentEdit(Lru/fenrania/jaldenia/ui/screens/documents/sign/model/UiDocument;)V", 0);
    }
}
