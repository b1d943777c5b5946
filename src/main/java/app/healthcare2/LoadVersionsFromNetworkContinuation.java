/*
 * A Kotlin coroutine continuation frame that keeps the presenter's suspend-function state between
 * suspensions. On resume, invokeSuspend stores the incoming result, sets the sign bit of
 * continuationState and calls resolveVersion with this frame, so the function continues from where
 * it suspended.
 */
package app.healthcare2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

import ru.fenrania.jaldenia.ui.screens.healthcare.versions.HealthcareVersionsPresenter;

@DebugMetadata(
        c = "ru.fenrania.jaldenia.ui.screens.healthcare.versions.HealthcareVersionsPresenter",
        f = "HealthcareVersionsPresenter.kt",
        l = {65},
        m = "loadVersionsFromNetwork"
)
public final class LoadVersionsFromNetworkContinuation extends ContinuationImpl {

    public HealthcareVersionsPresenter currentPresenter;
    public int continuationState;
    public Object result;
    public final HealthcareVersionsPresenter presenter;

    public LoadVersionsFromNetworkContinuation(HealthcareVersionsPresenter presenter, Continuation<? super LoadVersionsFromNetworkContinuation> continuation) {
        super((Continuation) continuation);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting Integer.MIN_VALUE marks the call as a resume of this existing frame, which the
        // suspend function checks before reading the rest of its state.
        this.continuationState |= Integer.MIN_VALUE;
        return HealthcareVersionsPresenter.resolveVersion(presenter, this);
    }
}
