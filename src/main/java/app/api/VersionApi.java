/*
 * Declares a single call that fetches VersionData through a continuation.
 */
package app.api;

import kotlin.coroutines.Continuation;

import ru.fenrania.jaldenia.domain.models.VersionData;

public interface VersionApi {

    Object getVersion(Continuation<? super VersionData> $completion);

}
