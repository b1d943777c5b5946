// Test helper: calls the stand-in over HTTP as a signed-in patient (seed passwords), to read back
// what the app stored.
package stubs.backend;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class StubCalls {
    private StubCalls() {
    }

    /** GET path (relative to the API base) as card 1001 (password secret1); the answer's text. */
    public static String get(BackendStub backend, String path, String card) {
        return call(backend, "GET", path, null, token(backend, card));
    }

    private static String token(BackendStub backend, String card) {
        String signedIn = call(backend, "POST", "auth/signin/", "{\"card_number\":\"" + card + "\",\"code\":\"secret1\"}", null);
        return signedIn.replaceAll("(?s).*\"access_token\":\"([^\"]+)\".*", "$1");
    }

    /** Signs documents (a JSON array of ids) as the documents sign screen does: the SMS code, then the code back. */
    public static String signDocuments(BackendStub backend, String card, String ids) {
        String token = token(backend, card);
        call(backend, "POST", "profile/documents/sign/", "{\"document_ids\":" + ids + "}", token);
        String code = backend.lastSmsCode("79990000001");
        return call(backend, "POST", "profile/documents/sign/", "{\"document_ids\":" + ids + ",\"sms_code\":\"" + code + "\"}", token);
    }

    /** An open GET (stand-in only endpoints such as _stub/outbox/). */
    public static String get(BackendStub backend, String path) {
        return call(backend, "GET", path, null, null);
    }

    private static String call(BackendStub backend, String method, String path, String body, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("AccessToken", token);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
