/*
 * Rebuilds each request with extra headers that are read fresh on every call, so a token or pid
 * changed between requests applies to the next one.
 */
package network.retrofit

import app.interactors.SystemInteractor
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the session's access token and the pid the app currently acts for (the user or a family
 * member) with every request; requests before sign-in go without them.
 */
class AuthInterceptor(private val systemInteractor: SystemInteractor) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // A null token or pid leaves its header out, and header replaces any same-named header
        // already present.
        systemInteractor.getCurrentSessionToken()?.let { builder.header("AccessToken", it) }
        systemInteractor.currentPidStorageRep.get()?.let { builder.header("Pid", it.toString()) }
        return chain.proceed(builder.build())
    }
}
