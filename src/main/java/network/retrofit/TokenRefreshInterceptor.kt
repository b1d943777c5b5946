/*
 * Catches the typed expiry thrown deeper in the chain, refreshes the token through the same chain,
 * stores the new token and resends the request, at most once per request.
 */
package network.retrofit

import app.interactors.HostResolver
import app.interactors.SystemInteractor
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import ru.fenrania.jaldenia.domain.models.exceptions.AccessTokenExpiredException

/**
 * When the server turns the access token down, asks the current host for a new one once, stores
 * it and repeats the request with it; if that fails the original error stands.
 */
class TokenRefreshInterceptor(
    private val systemInteractor: SystemInteractor,
    private val hostResolver: HostResolver,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            return chain.proceed(request)
        } catch (expired: AccessTokenExpiredException) {
            // A request that went out without a token is not refreshed.
            val token = request.header("AccessToken") ?: throw expired
            val newToken = try {
                refresh(chain, token)
            } catch (e: Exception) {
                // Any refresh failure, such as a network error, a non-object body or a typed error
                // from deeper in the chain, becomes null, so the original expiry is thrown.
                null
            } ?: throw expired
            systemInteractor.currentSessionStorageRep.setCurrentSessionToken(newToken)
            // The retry runs inside the catch block, so a second expiry propagates rather than
            // starting another refresh.
            return chain.proceed(request.newBuilder().header("AccessToken", newToken).build())
        }
    }

    private fun refresh(chain: Interceptor.Chain, token: String): String? {
        val refreshRequest = Request.Builder()
            .url(hostResolver.resolveHost().url + "auth/refresh/")
            .header("AccessToken", token)
            .post("{}".toRequestBody("application/json".toMediaType()))
            .build()
        // use closes the refresh response on every path; a missing body or a non-primitive
        // access_token gives null.
        chain.proceed(refreshRequest).use { response ->
            if (!response.isSuccessful) return null
            val body = JsonParser.parseString(response.body?.string() ?: return null).asJsonObject
            return body.get("access_token")?.takeIf { it.isJsonPrimitive }?.asString
        }
    }
}
