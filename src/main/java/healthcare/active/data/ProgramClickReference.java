/*
 * Wraps the presenter's onProgramCLick as a one-argument Kotlin function for use as a callback.
 * The argument is unboxed from a Number to a long id, and the function returns Unit.
 */
package healthcare.active.data;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import ru.fenrania.jaldenia.ui.screens.healthcare.active.HealthcareActivePresenter;

public final class ProgramClickReference extends FunctionReferenceImpl implements Function1 {
    @Override // functions.Function1
    public final Object invoke(Object obj) {
        ((HealthcareActivePresenter) this.receiver).onProgramCLick(((Number) obj).longValue());
        return Unit.INSTANCE;
    }

    public ProgramClickReference(Object obj) {
        // Arity 1 and the JVM signature (J)V describe the bound method to Kotlin's
        // function-reference machinery. The receiver must be a HealthcareActivePresenter, or
        // invoke fails on the cast.
        super(1, obj, HealthcareActivePresenter.class, "onProgramCLick", "onProgramCLick(J)V", 0);
    }
}
