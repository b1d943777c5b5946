/*
 * Opens when the app is started through a link, then closes straight away through the shared
 * Router. If the link carries an order parameter, it first sends a refresh result. Layout and
 * container ids are fixed in the constructor, and the Router is resolved lazily through
 * NavigatorProvider.
 */
package ru.fenrania.jaldenia.ui.screens.main;

import android.os.Bundle;

import app.search.BaseActivity;

import kotlin.Lazy;

import java.util.LinkedHashMap;

import app.navigation.Router;

import ru.fenrania.fdocmob.R;

import kotlin.text.StringsKt;

import kotlin.LazyKt;

public final class CallbackActivity extends BaseActivity {
    public final int containerId;
    public final int layoutId;
    public final Lazy router;

    @Override
    public final int getContainerId() {
        return this.containerId;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getDataString is null when the intent has no data URI, and the null check keeps contains
        // from receiving it. The match is case-sensitive because ignoreCase is false. The exit
        // call after it runs whether or not the link matched.
        String string = getIntent().getDataString();
        // A payment callback asks the previous screen to refresh before this activity closes
        if (string != null && StringsKt.contains(string, "clinic.example/?orderId", false)) {
            ((Router) this.router.getValue()).sendResult("NEED_REFRESH_AFTER_SUCCESS_PAYMENT", Boolean.TRUE);
        }
        ((Router) this.router.getValue()).exit();
    }

    public CallbackActivity() {
        new LinkedHashMap();
        this.layoutId = R.layout.activity_callback;
        this.containerId = R.id.callback_fragment_container;
        // The lambda keeps this activity as its ComponentCallbacks, so the Koin lookup waits until
        // onCreate first calls getValue.
        this.router = LazyKt.lazy(new NavigatorProvider(this));
    }
}
