/*
 * Builds a web view screen for a router command from a url and a kind number, as a Cicerone
 * Creator; create receives the FragmentFactory to build with.
 */
package webview;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import app.tasks.FragmentByName;
import ru.fenrania.jaldenia.ui.screens.balance.paymentwebview.PaymentWebViewFragment;

/**
 * The web view screens by kind, written from the payment screens' calls: kind 2 is the payment web
 * view with the bank's page at url (PaymentWebViewFragment reads it under "PaymentWebViewFragment.params").
 */
public final class WebViewFragmentCreator implements Creator<FragmentFactory, Fragment> {
    public final String url;
    public final int kind;

    public WebViewFragmentCreator(String url, int kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final Fragment create(FragmentFactory factory) {
        switch (kind) {
            case 2: {
                Bundle bundle = new Bundle();
                // The url goes in as a PaymentWebViewFragment.Params, serialized into the bundle
                // under the key the fragment reads.
                bundle.putSerializable("PaymentWebViewFragment.params", new PaymentWebViewFragment.Params(url));
                // FragmentByName gets the class name and the bundle, and builds the fragment
                // through the given factory.
                return new FragmentByName("ru.fenrania.jaldenia.ui.screens.balance.paymentwebview.PaymentWebViewFragment", bundle).create(factory);
            }
            default:
                // Any other kind, for example 1, throws when create runs.
                throw new IllegalArgumentException("Unknown screen kind " + kind);
        }
    }
}
