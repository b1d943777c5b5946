/*
 * Picks which backend host the app talks to. A URL saved in the host store wins over the
 * configured base URL. The chosen URL is then matched against the prod and dev entries of the
 * hosts config, so a known URL resolves to its configured Host object.
 */
package app.interactors;

import app.storage.HostStorageRepository;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.domain.models.Host;
import ru.fenrania.jaldenia.domain.models.HostType;
import ru.fenrania.jaldenia.domain.models.HostsConfig;

public final class HostResolver {
    public final HostsConfig hostsConfig;
    public final HostStorageRepository currentHostStore;

    public HostResolver(HostsConfig hostsConfig, HostStorageRepository hostStorageRepository) {
        Intrinsics.checkNotNullParameter(hostStorageRepository, "currentHostRep");
        this.hostsConfig = hostsConfig;
        this.currentHostStore = hostStorageRepository;
    }

    public final Host resolveHost() {
        String url = currentHostStore.get();
        if (url == null)
            url = hostsConfig.getBaseUrl();

        // The prod URL is checked first, so if prod and dev share a URL, prod wins. A URL matching
        // neither is not rejected; it becomes a new Host typed PROD, e.g. a stored custom URL
        // yields Host(PROD, thatUrl).
        return Intrinsics.areEqual(url, hostsConfig.getProd().getUrl())
                ? hostsConfig.getProd()
                : Intrinsics.areEqual(url, hostsConfig.getDev().getUrl())
                ? hostsConfig.getDev()
                : new Host(HostType.PROD, url);
    }
}
