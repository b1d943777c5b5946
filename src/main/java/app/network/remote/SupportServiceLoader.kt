/*
 * Supplies FeedbackApi by calling retrofit.create each time it is invoked.
 */
package app.network.remote

import app.network.api.FeedbackApi
import retrofit2.Retrofit

internal class SupportServiceLoader(
    private val retrofit: Retrofit
) : () -> FeedbackApi {
    override fun invoke() = retrofit.create(FeedbackApi::class.java)
}
