/*
 * Kotlin bound function reference that calls hideProgress on the ProgressView it was created with.
 */
package newpassword;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

public final class HideProgressReference extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((ProgressView) getBoundReceiver()).hideProgress();
        return Unit.INSTANCE;
    }

    public HideProgressReference(Object obj) {
        // Registers the receiver with the name and JVM signature of hideProgress, a no-argument
        // method returning void.
        super(0, obj, ProgressView.class, "hideProgress", "hideProgress()V", 0);
    }
}
