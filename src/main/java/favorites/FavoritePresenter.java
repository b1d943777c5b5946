/*
 * Holds the collaborators and coroutine scope of a presenter built around a
 * FavoriteDoctorsInteractor, and defines the states it can report. The constructor checks both
 * collaborators for null. It builds the coroutine context from a fresh job plus the main
 * dispatcher and starts pendingRequests as an empty set. The nested State hierarchy has two
 * stateless singletons (Loading, Idle), two value classes carrying a boolean (InitialState,
 * ToggleSuccess) and TopError wrapping an ErrorInfo. As a KoinComponent it resolves dependencies
 * from the global Koin container.
 */
package favorites;


import errors.CommonExceptionMapper;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import app.interactors.FavoriteDoctorsInteractor;

import java.util.LinkedHashSet;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CompletableJob;


import app.measurement.AppHelpers;

public final class FavoritePresenter implements org.koin.core.component.KoinComponent, CoroutineScope {

    public final FavoriteDoctorsInteractor interactor;

    public final CommonExceptionMapper commonExceptionMapper;

    public final kotlin.coroutines.CoroutineContext coroutineContext;
    /**
     * Raw LinkedHashSet, so iteration follows insertion order; the constructor sets it to a new
     * empty set.
     */
    public LinkedHashSet pendingRequests;

    public static abstract class State {

        /**
         * Has no fields and no equals override, so comparisons use identity and match only the
         * shared INSTANCE.
         */
        public static final class Loading extends State {
            public static final Loading INSTANCE = new Loading();
        }

        public static final class InitialState extends State {
            public final boolean isFavorite;

            public InitialState(boolean isFavorite) {
                this.isFavorite = isFavorite;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof InitialState)) {
                    return false;
                }
                return this.isFavorite == ((InitialState) obj).isFavorite;
            }

            @Override
            public final int hashCode() {
                // Maps true to 1 and false to 0; the branch returns 1 for any nonzero hash, which
                // gives the same two values.
                int hash = this.isFavorite ? 1 : 0;
                if (hash != 0) {
                    return 1;
                }
                return hash;
            }

            @Override
            public final String toString() {
                return "InitialState(isFavorite=" + this.isFavorite + ')';
            }
        }

        public static final class ToggleSuccess extends State {
            public final boolean isFavorite;

            public ToggleSuccess(boolean isFavorite) {
                this.isFavorite = isFavorite;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ToggleSuccess)) {
                    return false;
                }
                return this.isFavorite == ((ToggleSuccess) obj).isFavorite;
            }

            @Override
            public final int hashCode() {
                // Same scheme as InitialState: true hashes to 1 and false to 0, so equal states
                // always hash equally.
                int hash = this.isFavorite ? 1 : 0;
                if (hash != 0) {
                    return 1;
                }
                return hash;
            }

            @Override
            public final String toString() {
                return "ToggleSuccess(isFavorite=" + this.isFavorite + ')';
            }
        }

        /**
         * Like Loading, compared by identity, so code refers to the shared INSTANCE.
         */
        public static final class Idle extends State {
            public static final Idle INSTANCE = new Idle();
        }

        public static final class TopError extends State {

            public final ErrorInfo info;

            public TopError(ErrorInfo errorInfo) {
                this.info = errorInfo;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof TopError)) {
                    return false;
                }
                // Intrinsics.areEqual delegates to equals but also treats two null infos as equal.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.info, ((TopError) obj).info);
            }

            @Override
            public final int hashCode() {
                // Calls info.hashCode directly, so unlike equals this needs a non-null info.
                return this.info.hashCode();
            }

            @Override
            public final String toString() {
                return "TopError(info=" + this.info + ')';
            }
        }
    }

    public FavoritePresenter(FavoriteDoctorsInteractor interactor, CommonExceptionMapper commonExceptionMapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "interactor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonExceptionMapper, "commonExceptionMapper");
        this.interactor = interactor;
        this.commonExceptionMapper = commonExceptionMapper;
        // Coroutines launched in this scope become children of this job, so cancelling the job
        // cancels them.
        CompletableJob job = AppHelpers.createJob();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        // Combining the job with the main dispatcher makes coroutines started from this scope run
        // on the main thread unless they switch context.
        this.coroutineContext = kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus((Job) job, mainDispatcher);
        this.pendingRequests = new LinkedHashSet<>();
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        // Fetches the app-wide Koin instance on each call, which requires Koin to have been
        // started; otherwise GlobalContext.get throws.
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
