/*
 * Intercepts page navigation inside the payment web view and sorts each URL into one of three
 * cases. The payment finish page, or any URL containing the clinic address, closes the screen
 * through the presenter's router. Ordinary web URLs are left for the WebView to load. Anything
 * else is parsed as an intent URI and handed to another app, with an error message when no app can
 * take it.
 */
package paymentwebview;

import android.content.Context;
import android.content.Intent;
import android.util.Patterns;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import app.config.ConfigService;

import java.net.URISyntaxException;

import kotlin.text.StringsKt;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;
import ru.fenrania.jaldenia.ui.screens.balance.paymentwebview.PaymentWebViewFragment;
import ru.fenrania.fdocmob.R;

public final class PaymentWebViewClient extends WebViewClient {
    public final PaymentWebViewFragment fragment;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return false;
        } else {
            PaymentWebViewFragment hostFragment = fragment;
            BasePresenter presenter = hostFragment.presenter;

            Context targetContext = hostFragment.requireActivity();

            if (StringsKt.startsWith(url, "https://securepayments.sberbank.ru/payment/merchants/sbersafe_id/finish.html", false) || StringsKt.contains(url, "https://clinic.example", false)) {
                presenter.getRouter().exit();
                // Returning false after exit still lets the WebView continue loading this URL.
                return false;
            } else if (!Patterns.WEB_URL.matcher(url).matches()) {
                Intent intent;
                try {
                    // Flag 1 is Intent.URI_INTENT_SCHEME, so intent: URIs are parsed into their
                    // full action, data and extras.
                    intent = Intent.parseUri(url, 1);
                } catch (URISyntaxException e) {
                    // A URI that cannot be parsed shows an error message and is not loaded.
                    ConfigService.Companion.showError$default(presenter.getMessenger(), R.string.error_app_not_found, null, null, 0, null, 30, null);
                    return true;
                }
                // With BROWSABLE added and the component and selector cleared, the target is
                // resolved from the intent's action and data alone. Only activities that accept
                // browsable intents can match.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                try {
                    targetContext.startActivity(intent);
                } catch (Exception e) {
                    ConfigService.Companion.showError$default(presenter.getMessenger(), R.string.error_app_not_found, null, null, 0, null, 30, null);
                }
                // Returning true tells the WebView not to load the URL itself, whether or not an
                // app was started.
                return true;
            } else {
                return false;
            }
        }
    }

    public PaymentWebViewClient(PaymentWebViewFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
