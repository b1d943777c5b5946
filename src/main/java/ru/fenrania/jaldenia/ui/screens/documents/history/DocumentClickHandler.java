/*
 * Handles a tap on a document row in the history list by opening the document card through the
 * history presenter's router. The row position is unboxed but ignored, and only the tapped
 * UiDocument decides where to go.
 */
package ru.fenrania.jaldenia.ui.screens.documents.history;

import cards.DocumentCardScreen;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.documents.UiDocument;

import app.navigation.Router;

import app.navigation.NavigationCommand;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentClickHandler extends Lambda implements Function2 {
    public final DocumentsHistoryFragment fragment;

    public DocumentClickHandler(DocumentsHistoryFragment documentsHistoryFragment) {
        super(2);
        this.fragment = documentsHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiDocument uiDocument = (UiDocument) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(uiDocument, "item");
        DocumentsHistoryPresenter presenter = this.fragment.getPresenter();
        String url = uiDocument.data.getUrl();
        // A document without a URL has nothing to show, so the tap is ignored and Unit is still
        // returned.
        if (url != null) {
            String docName = uiDocument.data.getDocName();
            Router router = presenter.getRouter();
            // A null document name throws here, before any navigation command is built.
            Intrinsics.checkNotNullParameter(docName, "title");
            router.navigate(new NavigationCommand("DocumentCard", new DocumentCardScreen(url, docName, uiDocument, 1), true));
        }
        return Unit.INSTANCE;
    }
}
