package app.network.remote

import api.ConsultationDataSource
import retrofit2.Retrofit

/**
 * The Retrofit-backed ConsultationDataSource ConsultationDataSourceDefinition builds; it holds the
 * shared Retrofit instance for the consultation calls, none of which the tree makes yet.
 */
class ConsultationRemoteSource(private val retrofit: Retrofit) : ConsultationDataSource
