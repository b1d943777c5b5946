package app.network.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import network.gson.GsonConverterFactory;
import okhttp3.OkHttpClient;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import ru.fenrania.jaldenia.domain.models.SignInWithCardData;

import org.junit.Test;

public class AuthRetrofitRepositoryTest {
    @Test
    public void signInPostsTheCardAndPasswordToTheHostAndReadsTheSession() throws Exception {
        // A one-route server on this machine in place of the backend: card 1001 with password secret1.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/mobile/auth/signin/", exchange -> {
            JsonObject body = new Gson().fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            boolean ok = "1001".equals(body.get("card_number").getAsString()) && "secret1".equals(body.get("code").getAsString());
            byte[] answer = (ok ? "{\"user\":{\"pid\":1001,\"first_name\":\"Anna\"},\"access_token\":\"t-1\"}"
                    : "{\"result\":false,\"error_code\":\"PASSWORD_DOES_NOT_MATCH_CARD_NUMBER\",\"message\":\"wrong password\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(ok ? 200 : 401, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/api/mobile/")
                    .client(new OkHttpClient())
                    .addConverterFactory(new GsonConverterFactory(new Gson()))
                    .build();
            AuthRetrofitRepository repository = new AuthRetrofitRepository(retrofit);

            SignInWithCardData data = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.signInWithCard("1001", "secret1", c));
            assertEquals("t-1", data.getAccessToken());
            assertEquals(1001L, data.getUser().getPid());
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.signInWithCard("1001", "nope", c));
                fail();
            } catch (HttpException expected) {
                assertEquals(401, expected.code());
            }
        } finally {
            server.stop(0);
        }
    }
}
