/*
 * Continuation that holds the state of a suspending DoctorProfilePresenter method across
 * suspensions. When the awaited call completes, invokeSuspend saves the result and calls
 * DoctorProfilePresenter.loadClinics again with this object, which uses stateLabel to resume after
 * the suspension point instead of starting over. ownerPresenter and clinics keep local values
 * alive between steps, and result holds the value the resumed step reads.
 */
package app.doctorprofile;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import ru.fenrania.jaldenia.ui.screens.entry.doctorprofile.DoctorProfilePresenter;

@DebugMetadata(c = "ru.fenrania.jaldenia.ui.screens.entry.doctorprofile.DoctorProfilePresenter", f = "DoctorProfilePresenter.kt", l = 58, m = "setClinicsWithLocation")
public final class SetClinicsWithLocationContinuation extends ContinuationImpl {
    public DoctorProfilePresenter ownerPresenter;
    public final DoctorProfilePresenter presenter;
    public Object result;
    public int stateLabel;
    public List clinics;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function
        this.stateLabel |= Integer.MIN_VALUE;
        return DoctorProfilePresenter.loadClinics(this.presenter, null, this);
    }

    public SetClinicsWithLocationContinuation(DoctorProfilePresenter doctorProfilePresenter, Continuation<? super SetClinicsWithLocationContinuation> continuation) {
        // The passed continuation receives the final result once the method finishes.
        super((Continuation) continuation);
        this.presenter = doctorProfilePresenter;
    }
}
