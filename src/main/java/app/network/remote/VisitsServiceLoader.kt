/*
 * A function object that builds VisitsApi from Retrofit whenever it is invoked.
 */
package app.network.remote

import app.network.api.VisitsApi
import retrofit2.Retrofit

internal class VisitsServiceLoader(
    private val retrofit: Retrofit
) : () -> VisitsApi {
    override fun invoke() = retrofit.create(VisitsApi::class.java)
}
