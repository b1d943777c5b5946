// Stands in for YandexMetricaConfig (AppMetrica, com.yandex.android:mobmetricalib, not served on
// Maven Central): the activation settings, built from an API key.
package com.yandex.metrica;

public class YandexMetricaConfig {
    public final String apiKey;
    public final Boolean statisticsSending;

    private YandexMetricaConfig(Builder builder) {
        this.apiKey = builder.apiKey;
        this.statisticsSending = builder.statisticsSending;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static class Builder {
        private final String apiKey;
        private Boolean statisticsSending;

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withStatisticsSending(boolean value) {
            this.statisticsSending = value;
            return this;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(this);
        }
    }
}
