/*
 * Exercises the app's Retrofit interfaces and two Retrofit repositories against a BackendStub
 * server that is started fresh for each test. Before each test, signIn starts the server, signs in
 * with a card number and password through a Retrofit that has no token, and builds the shared
 * retrofit field so that it sends the returned token in an AccessToken header. stop shuts the
 * server down after each test. The suspend API methods are called from Java through call(), which
 * runs them inside runBlocking and returns an untyped result, so each test casts it to the data
 * class it expects. Failed requests surface as HttpException, whose status code the tests assert.
 */
package app.network.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.interactors.ItemsRepositoryHolder;
import app.network.remote.AnalysesRetrofitRepository;
import app.network.remote.AuthRetrofitRepository;
import com.google.gson.Gson;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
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
import ru.fenrania.jaldenia.data.net.models.CreateReceiptDebtRequest;
import ru.fenrania.jaldenia.data.net.models.ProfileSetNicknameRequest;
import ru.fenrania.jaldenia.data.net.models.ReferralSetIsHiddenFromHomeRequest;
import ru.fenrania.jaldenia.data.net.models.SendAnswersRequest;
import ru.fenrania.jaldenia.data.net.models.VelviRelRequest;
import ru.fenrania.jaldenia.domain.models.AnalyzeData;
import ru.fenrania.jaldenia.domain.models.AnalyzesData;
import ru.fenrania.jaldenia.domain.models.CreateReceiptData;
import ru.fenrania.jaldenia.domain.models.HealthcareActiveData;
import ru.fenrania.jaldenia.domain.models.HealthcareMessageForDoctorData;
import ru.fenrania.jaldenia.domain.models.ImportantData;
import ru.fenrania.jaldenia.domain.models.ImportantItemData;
import ru.fenrania.jaldenia.domain.models.ImportantReadData;
import ru.fenrania.jaldenia.domain.models.MarkAction;
import ru.fenrania.jaldenia.domain.models.MarksData;
import ru.fenrania.jaldenia.domain.models.PrivilegeProfileData;
import ru.fenrania.jaldenia.domain.models.PrivilegesData;
import ru.fenrania.jaldenia.domain.models.ProductsData;
import ru.fenrania.jaldenia.domain.models.QuestionsGroupsData;
import ru.fenrania.jaldenia.domain.models.ReceiptData;
import ru.fenrania.jaldenia.domain.models.ReferralData;
import ru.fenrania.jaldenia.domain.models.ReferralsListData;
import ru.fenrania.jaldenia.domain.models.ResearchesData;
import ru.fenrania.jaldenia.domain.models.UpdatePrescriptionMarkForm;
import ru.fenrania.jaldenia.domain.models.VersionData;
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
    /**
     * Carries the signed-in token; requests that must go without a token build their own Retrofit
     * through retrofit(null).
     */
    private Retrofit retrofit;

    @Before
    public void signIn() throws Exception {
        backend = BackendStub.start(0);
        Retrofit open = retrofit(null);
        // signInWithCard is a suspend function, so call() passes the coroutine continuation c as
        // its last argument; the result is cast because call returns Object.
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
            // Uses a fresh Retrofit without a token, so the refused sign-in does not involve the
            // current session.
            call(c -> new AuthRetrofitRepository(retrofit(null)).signInWithCard("1001", "nope", c));
            fail();
        } catch (HttpException expected) {
            assertEquals(401, expected.code());
        }
        ProfileApi profile = retrofit.create(ProfileApi.class);
        // After logout, the same token is refused with 401.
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
        // The nickname is written and then read back through getProfile, which checks that the
        // write and the read refer to the same user.
        call(c -> profile.setNickname(new ProfileSetNicknameRequest(1001L, "Аня"), c));
        UserResponseData read = (UserResponseData) call(profile::getProfile);
        assertEquals("Аня", read.getUser().getNickname());
    }

    @Test
    public void aServiceGroupListsItsServices() throws Exception {
        ShowcaseApi showcase = retrofit.create(ShowcaseApi.class);
        ServiceGroupsData groups = (ServiceGroupsData) call(showcase::getServiceGroups);
        assertFalse(groups.getGroups().isEmpty());
        // The first group's id drives the next request, so this test needs the server to list at
        // least one group.
        long group = groups.getGroups().get(0).getId();
        ServicesData services = (ServicesData) call(c -> showcase.getServices(group, c));
        assertFalse(services.getServices().isEmpty());
        try {
            // The id -1 names no group, and the server answers 404 instead of returning an empty
            // list.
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
        // The first listed visit is fetched on its own and must come back with the same id, which
        // ties the list endpoint to the detail endpoint.
        long id = list.getVisits().get(0).getId();
        VisitSingleData one = (VisitSingleData) call(c -> visits.getVisit(id, c));
        assertEquals(id, one.getVisit().getId());
    }

    @Test
    public void aFavouriteDoctorIsListedWithTheProfileUntilRemoved() throws Exception {
        DoctorService doctors = retrofit.create(DoctorService.class);
        ProfileApi profile = retrofit.create(ProfileApi.class);
        // Doctor 201 is attached and later detached, with a profile read after each step; the
        // favourite list must follow each change.
        call(c -> doctors.attach(201L, c));
        assertTrue(((UserResponseData) call(profile::getProfile)).getUser().getFavoriteDoctors().contains(201L));
        call(c -> doctors.detach(201L, c));
        assertFalse(((UserResponseData) call(profile::getProfile)).getUser().getFavoriteDoctors().contains(201L));
    }

    @Test
    public void aReferralHiddenFromHomeIsListedAsHidden() throws Exception {
        ReferralsApi referrals = retrofit.create(ReferralsApi.class);
        call(c -> referrals.setReferralHidden(7001L, new ReferralSetIsHiddenFromHomeRequest(true), c));
        // Every referral is checked, not only 7001: only that one may be hidden, so the flag must
        // not spread to the others.
        for (ReferralData r : ((ReferralsListData) call(referrals::getDirections)).getReferrals()) {
            assertEquals(r.getId() == 7001L, r.isHiddenFromHome());
        }
    }

    @Test
    public void aResearchSearchListsOnlyMatchingResults() throws Exception {
        ResearchesApi researches = retrofit.create(ResearchesApi.class);
        // The search text must match exactly one research, 8001, so a search that returned extra
        // items would fail the size check.
        ResearchesData found = (ResearchesData) call(c -> researches.getResearches("Electrocardiogram", null, 10, 0, c));
        assertEquals(1, found.getItems().size());
        assertEquals(8001L, found.getItems().get(0).getId());
    }

    @Test
    public void aVisitRatedByAnswersLeavesTheVisitQuestionnaire() throws Exception {
        QuestionsApi questions = retrofit.create(QuestionsApi.class);
        // Answers are sent for visit 5001, which must then be missing from the visits of the first
        // questions group.
        call(c -> questions.sendAnswers(new SendAnswersRequest(5, 5001L, "111", null), c));
        QuestionsGroupsData groups = (QuestionsGroupsData) call(c -> questions.getQuestionsGroups("1", c));
        assertTrue(groups.getGroups().get(0).getVisits().stream().noneMatch(v -> v.getId() == 5001L));
    }

    @Test
    public void theVersionIsGivenWithoutSigningIn() throws Exception {
        // Uses a Retrofit without a token, so the version endpoint must answer without sign-in;
        // the expected value comes from the backend.appVersion system property or the default
        // given here.
        VersionData version = (VersionData) call(retrofit(null).create(VersionApi.class)::getVersion);
        assertEquals(System.getProperty("backend.appVersion", "1.0.0"), version.getVersion());
    }

    @Test
    public void aDebtReceiptTotalsItsDebtsUnpaid() throws Exception {
        BalanceService balance = retrofit.create(BalanceService.class);
        // The receipt total must equal the debt reported by getProducts within 0.001, which allows
        // for floating-point rounding.
        ReceiptData receipt = ((CreateReceiptData) call(c -> balance.createDebtReceipt(new CreateReceiptDebtRequest(1001L, "11001"), c))).getReceipt();
        assertEquals(((ProductsData) call(balance::getProducts)).getDebt(), receipt.getTotal(), 0.001);
        assertFalse(receipt.isPaid());
    }

    @Test
    public void aMessageGoesOnlyToTheProgrammeDoctor() throws Exception {
        HealthcareService healthcare = retrofit.create(HealthcareService.class);
        // Only the active programme's doctor may receive a message; doctor + 1 stands for any
        // other id and is refused with 400.
        long doctor = ((HealthcareActiveData) call(healthcare::fetchActive)).getDoctorId();
        call(c -> healthcare.sendMessageToDoctor(new HealthcareMessageForDoctorData("Hello", doctor), c));
        try {
            call(c -> healthcare.sendMessageToDoctor(new HealthcareMessageForDoctorData("Hello", doctor + 1), c));
            fail();
        } catch (HttpException expected) {
            assertEquals(400, expected.code());
        }
    }

    @Test
    public void anImportantItemReadLeavesTheList() throws Exception {
        ImportantService important = retrofit.create(ImportantService.class);
        // Reading 9501 returns the remaining list, which must then hold exactly 9502.
        ImportantData left = (ImportantData) call(c -> important.readImportant(new ImportantReadData("9501"), c));
        assertEquals(List.of("9502"), left.getItems().stream().map(ImportantItemData::getId).collect(Collectors.toList()));
    }

    @Test
    public void anIntakeMarkIsReadBackUntilUnmarked() throws Exception {
        PrescriptionService prescriptions = retrofit.create(PrescriptionService.class);
        // Marking 6001 as USED returns the marks, and the fact id of that mark is needed to undo
        // exactly that mark with UNMARK.
        MarksData marks = (MarksData) call(c -> prescriptions.updateMark(new UpdatePrescriptionMarkForm(6001L, MarkAction.USED, null, null, null, 1L, null, null, null), c));
        assertEquals(MarkAction.USED, marks.getMarks().get(0).getMark());
        Long fact = marks.getMarks().get(0).getFactId();
        marks = (MarksData) call(c -> prescriptions.updateMark(new UpdatePrescriptionMarkForm(6001L, MarkAction.UNMARK, null, null, null, null, null, null, fact), c));
        // After the UNMARK that names that fact id, no marks are left.
        assertTrue(marks.getMarks().isEmpty());
    }

    @Test
    public void analysesPageByMonthsLimitAndOffsetAndOneAnalysisHoldsItsResults() throws Exception {
        // ItemsRepositoryHolder wraps the analyses repository; fetchItems$default takes the holder
        // and a final int mask alongside the request arguments.
        ItemsRepositoryHolder holder = new ItemsRepositoryHolder(new AnalysesRetrofitRepository(retrofit));
        // newest first: 9001, then 9002; the second page of one row is 9002
        AnalyzesData page = (AnalyzesData) call(c -> ItemsRepositoryHolder.fetchItems$default(holder, null, 1, 1, c, 2));
        // The count is the total number of analyses, 2, while the page itself holds one row.
        assertEquals(2, page.getCount());
        assertEquals(9002L, page.getResults().get(0).getId());
        // The first seven characters of the visit date give its year and month, which is the form
        // the months filter takes.
        String month = page.getResults().get(0).getVisitDateTime().substring(0, 7);
        // A month without analyses is sent alongside the real month; every result must still fall
        // in the real month and 9002 must still be included, so an extra month widens the filter
        // without breaking it.
        AnalyzesData inMonths = (AnalyzesData) call(c -> ItemsRepositoryHolder.fetchItems$default(holder, Set.of("1999-01", month), null, null, c, 0));
        assertTrue(inMonths.getResults().stream().allMatch(a -> a.getVisitDateTime().startsWith(month)));
        assertTrue(inMonths.getResults().stream().anyMatch(a -> a.getId() == 9002L));
        // The single analysis is fetched through the holder's repository directly, without paging.
        AnalyzeData one = (AnalyzeData) call(c -> holder.repository.fetchAnalyze(9001L, c));
        assertEquals("Haemoglobin", one.getResults().get(0).getItems().get(0).getName());
    }

    @Test
    public void anAcceptedOfferedCardBecomesTheCurrentOne() throws Exception {
        PrivilegeService privileges = retrofit.create(PrivilegeService.class);
        // The offered card's id is sent back to accept it; after that the card is current and no
        // card is offered.
        long offered = ((PrivilegesData) call(privileges::fetchPrivileges)).getProfile().getOfferedCard().getId();
        PrivilegeProfileData profile = ((PrivilegesData) call(c -> privileges.fetchByCard(new VelviRelRequest(offered), c))).getProfile();
        assertEquals(offered, profile.getCurrentCard().getId());
        assertNull(profile.getOfferedCard());
    }

    /**
     * Builds a Retrofit for the running server and parses bodies with the app's
     * GsonConverterFactory; when a token is given, an interceptor adds it as the AccessToken
     * header to every request.
     */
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
        // runBlocking passes the block a continuation, which is handed to the suspend API method.
        // The method either returns its value at once or suspends and resumes later with it.
        // runBlocking then returns that value or rethrows its exception, which is how an
        // HttpException reaches the test.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> request.invoke((Continuation<Object>) c));
    }
}
