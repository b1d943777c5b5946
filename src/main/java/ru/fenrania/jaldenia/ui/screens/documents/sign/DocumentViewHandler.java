/*
 * Opens the card screen for a document in the signing list through the router of the bound
 * DocumentsSignPresenter. This is the same command the history list's tap handler builds.
 */
package ru.fenrania.jaldenia.ui.screens.documents.sign;

import cards.DocumentCardScreen;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

import app.documents.UiDocument;

import app.navigation.Router;

import app.navigation.NavigationCommand;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentViewHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        UiDocument uiDocument = (UiDocument) obj;
        Intrinsics.checkNotNullParameter(uiDocument, "p0");
        DocumentsSignPresenter documentsSignPresenter = (DocumentsSignPresenter) this.receiver;
        Objects.requireNonNull(documentsSignPresenter);
        String url = uiDocument.data.getUrl();
        // Without a URL there is nothing to display, so the call returns Unit without navigating.
        if (url != null) {
            String docName = uiDocument.data.getDocName();
            Router router = documentsSignPresenter.getRouter();
            // A null document name throws here, before the card screen is created.
            Intrinsics.checkNotNullParameter(docName, "title");
            router.navigate(new NavigationCommand("DocumentCard", new DocumentCardScreen(url, docName, uiDocument, 1), true));
        }
        return Unit.INSTANCE;
    }

    public DocumentViewHandler(Object obj) {
        super(1, obj, DocumentsSignPresenter.class, "onDocumentView", "onDocumentView(Lru/fenrania/jaldenia/ui/screens/documents/sign/model/UiDocument;)V", 0);
    }
}
