package app.network.api;

/**
 * Retrofit interface behind ReserveRemoteSource; the source calls none of its endpoints yet.
 */
public interface ReserveService {
}
