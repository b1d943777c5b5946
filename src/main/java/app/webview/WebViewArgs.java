/*
 * Holds a url and title until the navigator builds the screen; create makes the fragment through
 * WebViewFragment's companion newInstance rather than through the FragmentFactory it receives.
 */
package app.webview;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import ru.fenrania.jaldenia.ui.screens.webview.WebViewFragment;

/**
 * The web view screen's creator: the page at url under the given title. The int is the R8 lambda
 * id its one caller (the promotion detail's request button, 12) passes; every id opens the page.
 */
public final class WebViewArgs implements Creator<FragmentFactory, Fragment> {
    public final String url;
    public final String title;
    public final int kind;

    public WebViewArgs(String url, String title, int kind) {
        this.url = url;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Fragment create(FragmentFactory factory) {
        return WebViewFragment.Companion.newInstance(url, title);
    }
}
