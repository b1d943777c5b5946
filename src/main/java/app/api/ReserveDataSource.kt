package app.api


/**
 * Implemented by app.network.remote.ReserveRemoteSource.
 */
interface ReserveDataSource {

}
