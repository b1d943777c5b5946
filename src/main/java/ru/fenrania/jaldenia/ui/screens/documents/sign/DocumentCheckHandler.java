/*
 * Toggles the selection of one document on the signing screen and redraws the list. The handler is
 * bound to a DocumentsSignPresenter receiver. invoke builds a copy of the tapped UiDocument with
 * its selection inverted and swaps it into a new list. It stores that list back on the presenter
 * and calls showContent, so the title, rows and sign-button state are recomputed.
 */
package ru.fenrania.jaldenia.ui.screens.documents.sign;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.documents.UiDocument;

import kotlin.jvm.internal.Intrinsics;

import documents.sign.DocumentsSignView;

public final class DocumentCheckHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        UiDocument uiDocument = (UiDocument) obj;
        Intrinsics.checkNotNullParameter(uiDocument, "p0");
        DocumentsSignPresenter documentsSignPresenter = (DocumentsSignPresenter) this.receiver;
        Objects.requireNonNull(documentsSignPresenter);
        // Every field is copied unchanged except the last, which becomes the opposite of selected:
        // a selected document yields a copy with false, an unselected one a copy with true.
        UiDocument uiDocument2 = !uiDocument.selected ? new UiDocument(uiDocument.documentId, uiDocument.dateCreated, uiDocument.dateModified, uiDocument.patientId, uiDocument.status, uiDocument.data, uiDocument.readOnly, uiDocument.commentAuthor, uiDocument.comment, uiDocument.files, uiDocument.typeId, true) : new UiDocument(uiDocument.documentId, uiDocument.dateCreated, uiDocument.dateModified, uiDocument.patientId, uiDocument.status, uiDocument.data, uiDocument.readOnly, uiDocument.commentAuthor, uiDocument.comment, uiDocument.files, uiDocument.typeId, false);
        List<UiDocument> list = documentsSignPresenter.documents;
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object obj2 : list) {
            // Matching uses equals, so every element equal to the tapped document is replaced; if
            // none matches, the new list holds the same items as before.
            arrayList.add(Intrinsics.areEqual(obj2, uiDocument) ? uiDocument2 : obj2);
        }
        documentsSignPresenter.documents = arrayList;
        ((DocumentsSignView) documentsSignPresenter.getViewState()).showContent(documentsSignPresenter.documents);
        return Unit.INSTANCE;
    }

    public DocumentCheckHandler(Object obj) {
        super(1, obj, DocumentsSignPresenter.class, "onDocumentCheck", "onDocumentCheck(Lru/fenrania/jaldenia/ui/screens/documents/sign/model/UiDocument;)V", 0);
    }
}
