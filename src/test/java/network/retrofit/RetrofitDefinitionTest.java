/*
 * Checks how the Retrofit built by RetrofitDefinition picks its base URL. It uses the host saved
 * in HostStorageRepository, or else HostsConfig's default, which it then saves. retrofit()
 * registers hand-made singletons in a Koin module, starts global Koin and asks it for Retrofit, so
 * RetrofitDefinition resolves its dependencies as it would in the app. stopKoin after each test
 * lets the next test start Koin again.
 */
package network.retrofit;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import java.util.Collections;

import app.di4.RetrofitDefinition;
import app.interactors.HostResolver;
import app.interactors.SystemInteractor;
import app.storage.HostStorageRepository;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import repository.DeviceInfoRepository;
import retrofit2.Retrofit;
import ru.fenrania.jaldenia.domain.models.Host;
import ru.fenrania.jaldenia.domain.models.HostType;
import ru.fenrania.jaldenia.domain.models.HostsConfig;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RetrofitDefinitionTest {
    /**
     * Both the config's default and its PROD host, so the fallback case compares against this one
     * value.
     */
    private static final String DEFAULT_HOST = "https://api.clinic-service.example/api/mobile/";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same instance is bound into Koin, so what a test saves is what RetrofitDefinition reads,
     * and what it stores is what hosts.get() returns.
     */
    private final HostStorageRepository hosts = new HostStorageRepository(app.getSharedPreferences("hosts", Context.MODE_PRIVATE));

    /**
     * Registers definition as a root-scope singleton of type, building the BeanDefinition directly
     * with no qualifier and no secondary types.
     */
    private static void single(Module module, Class<?> type, Function2 definition) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(
                ScopeRegistry.Companion.getRootScopeQualifier(), JvmClassMappingKt.getKotlinClass(type),
                null, definition, Kind.Singleton, Collections.emptyList())));
    }

    /** The Retrofit that Koin builds through RetrofitDefinition, with the client's dependencies. */
    private Retrofit retrofit() {
        // Reuses InterceptorsTest's wiring for the interactor the client's interceptors need.
        SystemInteractor system = new InterceptorsTest().systemInteractor();
        HostsConfig config = new HostsConfig(DEFAULT_HOST, new Host(HostType.DEV, "http://127.0.0.1:8081/api/mobile/"),
                new Host(HostType.PROD, DEFAULT_HOST));
        Module module = new Module(false);
        single(module, HostStorageRepository.class, (scope, params) -> hosts);
        single(module, Application.class, (scope, params) -> app);
        single(module, SystemInteractor.class, (scope, params) -> system);
        single(module, HostResolver.class, (scope, params) -> new HostResolver(config, hosts));
        single(module, DeviceInfoRepository.class, (scope, params) -> new DeviceInfoRepository(app));
        // RetrofitDefinition.INSTANCE is itself the definition function that Koin calls with the
        // scope and parameters.
        single(module, Retrofit.class, RetrofitDefinition.INSTANCE);
        // Starts the global Koin; starting it again before the @After stopKoin would fail.
        DefaultContextExtKt.startKoin(koin -> {
            koin.modules(module);
            return Unit.INSTANCE;
        });
        // The first request for Retrofit runs RetrofitDefinition, so its base URL is fixed from
        // the host storage at this moment.
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(Retrofit.class), null, null);
    }

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void theSavedHostIsTheBaseUrl() {
        // Saved before retrofit() because the base URL is read only when the singleton is built.
        hosts.setHost("http://127.0.0.1:8081/api/mobile/");
        assertEquals("http://127.0.0.1:8081/api/mobile/", retrofit().baseUrl().toString());
    }

    @Test
    public void withoutASavedHostTheDefaultIsUsedAndStored() {
        assertEquals(DEFAULT_HOST, retrofit().baseUrl().toString());
        // With nothing saved beforehand, building Retrofit must have written the default into the
        // storage.
        assertEquals(DEFAULT_HOST, hosts.get());
    }
}
