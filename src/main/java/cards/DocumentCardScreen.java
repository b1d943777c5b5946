/*
 * Builds the document card fragment for the router: create packs the url, title and document into
 * a bundle and hands it, with the card's class name, to FragmentByName, which makes the fragment
 * through the given factory.
 */
package cards;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import java.io.Serializable;

import app.tasks.FragmentByName;

/**
 * Screen creator for one document; kind 1 is the document card, which reads its file's url, its
 * title and the document back under "PARAMS_URL", "PARAMS_TITLE" and "PARAMS_DOC". The card is
 * made by its class name.
 */
public final class DocumentCardScreen implements Creator<FragmentFactory, Fragment> {
    public final String url;
    public final String title;
    public final Object document;
    public final int kind;

    public DocumentCardScreen(String url, String title, Object document, int kind) {
        this.url = url;
        this.title = title;
        this.document = document;
        this.kind = kind;
    }

    @Override
    public final Fragment create(FragmentFactory factory) {
        switch (kind) {
            case 1: {
                Bundle bundle = new Bundle();
                bundle.putString("PARAMS_URL", url);
                bundle.putString("PARAMS_TITLE", title);
                // The document must be Serializable or null; any other object makes this cast
                // throw ClassCastException.
                bundle.putSerializable("PARAMS_DOC", (Serializable) document);
                return new FragmentByName("ru.fenrania.jaldenia.ui.screens.documents.card.DocumentCardFragment", bundle).create(factory);
            }
            default:
                // Any kind other than 1 fails here, so a screen built with a wrong kind fails in
                // create, not in the constructor.
                throw new IllegalArgumentException("Unknown screen kind " + kind);
        }
    }
}
