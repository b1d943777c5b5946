/*
 * Builds a HostResolver for Koin from two inputs: a HostsConfig assembled inside invoke, and the
 * HostStorageRepository resolved from the scope. The config holds a default base URL plus one DEV
 * and one PROD Host, so the resolver gets both the fixed choices and the stored value.
 */
package app.di4;

import app.interactors.HostResolver;
import app.storage.HostStorageRepository;
import ru.fenrania.jaldenia.domain.models.Host;
import ru.fenrania.jaldenia.domain.models.HostType;
import ru.fenrania.jaldenia.domain.models.HostsConfig;

/**
 * Single-instance factory for HostResolver on the configured hosts and the stored host URL.
 */
public final class HostsConfigDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * invoke reads no fields, so one shared object is used.
     */
    public static final HostsConfigDefinition INSTANCE = new HostsConfigDefinition();

    public HostsConfigDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The base URL is the production API that RetrofitDefinition also falls back to; the dev
        // host is the backend stand-in on this machine (stubs/backend, on its default port). The
        // debug screen switches between the two by storing the chosen URL.
        HostsConfig hostsConfig = new HostsConfig("https://api.clinic-service.example/api/mobile/",
                new Host(HostType.DEV, "http://127.0.0.1:8089/api/mobile/"),
                new Host(HostType.PROD, "https://api.clinic-service.example/api/mobile/"));
        // The default base URL and the PROD host carry the same string, so falling back and
        // choosing PROD reach the same server; change both together. The config is rebuilt on
        // every invoke, and a missing HostStorageRepository binding makes the lookup throw.
        return new HostResolver(hostsConfig, (HostStorageRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HostStorageRepository.class), null, null));
    }
}
