/*
 * Shows a payment page in a WebView inside a fragment. Moxy builds PaymentWebViewPresenter from
 * the Params argument and injects it. onViewReady sets up the toolbar, the WebView settings and a
 * PaymentWebViewClient, and the presenter then calls openUrl to load the page. Views are looked up
 * through findCachedView, whose per-id cache is emptied in onDestroyView and clearPendingRequests.
 */
package ru.fenrania.jaldenia.ui.screens.balance.paymentwebview;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.search.BaseFragment;


import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import formatting.StringFormatter;

import moxy.presenter.InjectPresenter;

import paymentwebview.OpenUrlView;
import paymentwebview.PaymentWebViewClient;

import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.fdocmob.R;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentWebViewFragment extends BaseFragment implements OpenUrlView {
    public static final Companion companion = new Companion();
    @InjectPresenter
    public PaymentWebViewPresenter presenter;
    /**
     * Maps a view id to its View. The entries belong to the current view hierarchy and must be
     * dropped when that hierarchy is destroyed.
     */
    public LinkedHashMap viewCache;
    public final int layoutId;

    public PaymentWebViewFragment() {
        this.viewCache = new LinkedHashMap<>();
        this.layoutId = R.layout.fragment_payment_webview;
    }

    @Override
    public void openUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        // The page is requested with one extra header, Access-Control-Allow-Origin set to *. The
        // fragment's view must exist here, since findCachedView returns null otherwise.
        Map headers = kotlin.collections.MapsKt.mapOf(new Pair<>("Access-Control-Allow-Origin", "*"));
        ((WebView) findCachedView(R.id.payment_webview)).loadUrl(str, headers);
    }

    @Override
    public void clearPendingRequests() {
        // Only empties the view cache, so later lookups query the view hierarchy again.
        this.viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onViewReady() {
        // Both lookups must succeed: checkNotNullExpressionValue throws if the view is not created
        // yet or lacks the id.
        Object findCachedView = findCachedView(R.id.payment_webview_toolbar);
        Intrinsics.checkNotNullExpressionValue(findCachedView, "payment_webview_toolbar");
        MainToolbar.setup((MainToolbar) findCachedView, null, 1, null);
        Object findCachedView2 = findCachedView(R.id.payment_webview);
        Intrinsics.checkNotNullExpressionValue(findCachedView2, "payment_webview");
        WebView webView = (WebView) findCachedView2;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(false);
        settings.setCacheMode(1);
        settings.setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new PaymentWebViewClient(this));
    }

    // Looks up a view by id, caching the result
    public final View findCachedView(int i) {
        // Example: the first call for an id finds the view through getView() and caches it, and
        // the second call returns the cached view. With no view, or no such id, it returns null
        // and caches nothing, so a later call tries again.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null || (view = view2.findViewById(i)) == null) {
                return null;
            }
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the base call, so views from the destroyed hierarchy are never returned
        // once a new view exists.
        this.viewCache.clear();
    }

    public static final class Companion {
    }

    public static final class Params implements Serializable {
        public final String url;

        public Params(String str) {
            this.url = str;
        }

        @Override
        public String toString() {
            StringBuilder builder = android.support.v4.media.c_2.i("PaymentWebViewFragmentParams(url=");
            return StringFormatter.appendValue(builder, this.url, ')');
        }

        @Override
        public int hashCode() {
            // Hash and equality both depend only on url.
            return this.url.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, ((Params) obj).url)) {
                return false;
            }
            return true;
        }
    }
}
