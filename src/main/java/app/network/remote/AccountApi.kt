package app.network.remote

import api.AccountRepository
import retrofit2.Retrofit

/**
 * The Retrofit-backed AccountRepository ApiClientDefinition2 builds; it holds the shared Retrofit
 * instance for the account calls, none of which the tree makes yet.
 */
class AccountApi(private val retrofit: Retrofit) : AccountRepository
