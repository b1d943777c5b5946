package app.network.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.network.remote.AuthRetrofitRepository;
import com.google.gson.Gson;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import network.gson.GsonConverterFactory;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import ru.fenrania.jaldenia.data.net.models.ProfileSetNicknameRequest;
import ru.fenrania.jaldenia.domain.models.ServiceGroupsData;
import ru.fenrania.jaldenia.domain.models.SignInWithCardData;
import ru.fenrania.jaldenia.domain.models.ServicesData;
import ru.fenrania.jaldenia.domain.models.UserResponseData;
import ru.fenrania.jaldenia.domain.models.VisitSingleData;
import ru.fenrania.jaldenia.domain.models.VisitsData;
import stubs.backend.BackendStub;

/** The app's own Retrofit interfaces, one endpoint group a test, against the backend stand-in. */
public class BackendApisTest {
    private BackendStub backend;
    private Retrofit retrofit;

    @Before
    public void signIn() throws Exception {
        backend = BackendStub.start(0);
        Retrofit open = retrofit(null);
        String token = ((SignInWithCardData) call(c -> new AuthRetrofitRepository(open).signInWithCard("1001", "secret1", c))).getAccessToken();
        retrofit = retrofit(token);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void signInRefusesAWrongPasswordAndTheTokenEndsWithLogout() throws Exception {
        try {
            call(c -> new AuthRetrofitRepository(retrofit(null)).signInWithCard("1001", "nope", c));
            fail();
        } catch (HttpException expected) {
            assertEquals(401, expected.code());
        }
        ProfileApi profile = retrofit.create(ProfileApi.class);
        call(profile::logout);
        try {
            call(profile::getProfile);
            fail();
        } catch (HttpException expected) {
            assertEquals(401, expected.code());
        }
    }

    @Test
    public void aNicknameSetIsReadBackWithTheProfile() throws Exception {
        ProfileApi profile = retrofit.create(ProfileApi.class);
        call(c -> profile.setNickname(new ProfileSetNicknameRequest(1001L, "Аня"), c));
        UserResponseData read = (UserResponseData) call(profile::getProfile);
        assertEquals("Аня", read.getUser().getNickname());
    }

    @Test
    public void aServiceGroupListsItsServices() throws Exception {
        ShowcaseApi showcase = retrofit.create(ShowcaseApi.class);
        ServiceGroupsData groups = (ServiceGroupsData) call(showcase::getServiceGroups);
        assertFalse(groups.getGroups().isEmpty());
        long group = groups.getGroups().get(0).getId();
        ServicesData services = (ServicesData) call(c -> showcase.getServices(group, c));
        assertFalse(services.getServices().isEmpty());
        try {
            call(c -> showcase.getServices(-1L, c));
            fail();
        } catch (HttpException expected) {
            assertEquals(404, expected.code());
        }
    }

    @Test
    public void aListedVisitOpensByItsId() throws Exception {
        VisitsApi visits = retrofit.create(VisitsApi.class);
        VisitsData list = (VisitsData) call(c -> visits.getVisits(10, 0, null, null, c));
        assertTrue(list.getCount() > 0);
        long id = list.getVisits().get(0).getId();
        VisitSingleData one = (VisitSingleData) call(c -> visits.getVisit(id, c));
        assertEquals(id, one.getVisit().getId());
    }

    @Test
    public void aFavouriteDoctorIsListedWithTheProfileUntilRemoved() throws Exception {
        DoctorService doctors = retrofit.create(DoctorService.class);
        ProfileApi profile = retrofit.create(ProfileApi.class);
        call(c -> doctors.attach(201L, c));
        assertTrue(((UserResponseData) call(profile::getProfile)).getUser().getFavoriteDoctors().contains(201L));
        call(c -> doctors.detach(201L, c));
        assertFalse(((UserResponseData) call(profile::getProfile)).getUser().getFavoriteDoctors().contains(201L));
    }

    private Retrofit retrofit(String token) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        if (token != null) {
            client.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("AccessToken", token).build()));
        }
        return new Retrofit.Builder().baseUrl(backend.baseUrl()).client(client.build())
                .addConverterFactory(new GsonConverterFactory(new Gson())).build();
    }

    @SuppressWarnings("unchecked")
    private static Object call(Function1<Continuation<Object>, Object> request) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> request.invoke((Continuation<Object>) c));
    }
}
