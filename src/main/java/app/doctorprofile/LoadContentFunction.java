/*
 * Bound reference to the presenter's loadContent: invoking it starts the load coroutine through
 * launchUIWithHandler, pairing the DoctorProfileLoadLambda body with an error handler built from
 * an ErrorRetryHandler, so a failure can offer this same load again as its retry.
 */
package app.doctorprofile;

import app.ext.CoroutinesExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import kotlin.Unit;

import java.util.Objects;

import ru.fenrania.jaldenia.ui.screens.entry.doctorprofile.DoctorProfilePresenter;

public final class LoadContentFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        DoctorProfilePresenter doctorProfilePresenter = (DoctorProfilePresenter) receiver;
        Objects.requireNonNull(doctorProfilePresenter);
        CoroutinesExtKt.launchUIWithHandler(doctorProfilePresenter, ErrorHandling.createErrorHandler(doctorProfilePresenter, new ErrorRetryHandler(doctorProfilePresenter)), new DoctorProfileLoadLambda(doctorProfilePresenter, null));
        return Unit.INSTANCE;
    }

    public LoadContentFunction(Object obj) {
        // Arity 0, the bound receiver, and the loadContent name and JVM signature identify the
        // referenced method.
        super(0, obj, DoctorProfilePresenter.class, "loadContent", "loadContent()V", 0);
    }
}
