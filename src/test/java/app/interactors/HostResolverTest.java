/*
 * Checks how HostResolver chooses the API host from the HostsConfig and the host saved in shared
 * preferences. With nothing saved, it gives the PROD host. A saved host that matches the dev URL
 * gives the config's dev host. A URL saved with setUrl comes back as a PROD host carrying that
 * URL.
 */
package app.interactors;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.storage.HostStorageRepository;
import ru.fenrania.jaldenia.domain.models.Host;
import ru.fenrania.jaldenia.domain.models.HostType;
import ru.fenrania.jaldenia.domain.models.HostsConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HostResolverTest {
    @Test
    public void theSavedHostWinsOverTheConfiguredOne() {
        HostStorageRepository hosts = new HostStorageRepository(
                RuntimeEnvironment.getApplication().getSharedPreferences("test_preferences", Context.MODE_PRIVATE));
        HostsConfig config = new HostsConfig("https://api.clinic-service.example/api/mobile/",
                new Host(HostType.DEV, "http://127.0.0.1:8081/api/mobile/"),
                new Host(HostType.PROD, "https://api.clinic-service.example/api/mobile/"));
        HostResolver resolver = new HostResolver(config, hosts);

        assertEquals(HostType.PROD, resolver.resolveHost().getType());

        hosts.setHost("http://127.0.0.1:8081/api/mobile/");
        // A new repository over the same preferences shows that the saved host is read from
        // storage, not from the first repository's memory.
        assertEquals(config.getDev(), new HostResolver(config, new HostStorageRepository(hosts.preferences)).resolveHost());

        hosts.setUrl("http://127.0.0.1:9000/api/mobile/");
        // The first resolver sees the later setUrl, so it reads storage on every resolveHost call.
        assertEquals(new Host(HostType.PROD, "http://127.0.0.1:9000/api/mobile/"), resolver.resolveHost());
    }
}
