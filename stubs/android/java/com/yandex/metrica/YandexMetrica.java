// Stands in for YandexMetrica (AppMetrica, com.yandex.android:mobmetricalib, not served on Maven
// Central): analytics are not sent anywhere; events go to the Android log once activated.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class YandexMetrica {
    private static final String TAG = "AppMetrica";
    private static volatile YandexMetricaConfig config;

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig configuration) {
        config = configuration;
    }

    /**
     * Does nothing here; AppMetrica itself tracks the app's activity sessions.
     */
    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String eventName, Map<String, ?> attributes) {
        if (config != null) {
            Log.d(TAG, eventName + " " + attributes);
        }
    }
}
