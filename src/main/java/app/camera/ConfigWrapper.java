/*
 * A read-only config view that forwards every query to a wrapped k0_2. Its Builder gathers options
 * in a mutable g1_2 made by g1_2.A(). Each build call wraps j1_2.z(mutableConfig) in a new
 * ConfigWrapper, so further builder changes go into the mutable config rather than into the
 * wrapper.
 */
package app.camera;

import java.util.Set;

import x.z_2;

import z.f1_2;
import z.g1_2;
import z.j1_2;
import z.k0_2;
import z.o1_2;

public class ConfigWrapper implements o1_2 {
    public final k0_2 config;

    @Override
    public final k0_2.c_2 a(k0_2.a_2 key) {
        return this.getConfig().a(key);
    }

    @Override
    public final Object b(k0_2.a_2 key, Object serializable) {
        return this.getConfig().b(key, serializable);
    }

    @Override
    public final Set c() {
        return this.getConfig().c();
    }

    @Override
    public final boolean d(k0_2.a_2 key) {
        return this.getConfig().d(key);
    }

    @Override
    public final Object e(k0_2.a_2 key) {
        return this.getConfig().e(key);
    }

    @Override
    public final k0_2 getConfig() {
        return this.config;
    }

    @Override
    public final Set n(k0_2.a_2 key) {
        return this.getConfig().n(key);
    }

    @Override
    public final void s(k0_2.b_2 listener) {
        // This uses the field directly rather than getConfig(); both refer to the same object.
        config.s(listener);
    }

    @Override
    public final Object t(k0_2.a_2 key, k0_2.c_2 priority) {
        return this.getConfig().t(key, priority);
    }

    public ConfigWrapper(k0_2 config) {
        this.config = config;
    }

    public static final class Builder implements z_2<ConfigWrapper> {
        public final g1_2 mutableConfig;

        /**
         * Starts from an empty mutable config, then passes config.s a kind-0 CallbackDispatcher
         * that holds the new builder and the source config.
         */
        public static Builder from(k0_2 config) {
            Builder builder = new Builder();
            config.s(new CallbackDispatcher(builder, config, 0));

            return builder;
        }

        @Override
        public final f1_2 a() {
            return mutableConfig;
        }

        public final ConfigWrapper build() {
            return new ConfigWrapper(j1_2.z(mutableConfig));
        }

        public Builder() {
            mutableConfig = g1_2.A();
        }
    }
}
