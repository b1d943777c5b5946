/*
 * Holds the suspended state of a presenter coroutine. On each resume, f records the delivered
 * value, sets the resume flag on label and re-enters ScheduleFilterPresenter.loadClinicsAndDates
 * with this same object as its continuation.
 */
package schedule.view;

import ru.fenrania.jaldenia.ui.screens.entry.schedulefilter.ScheduleFilterPresenter;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ru.fenrania.jaldenia.ui.screens.entry.schedulefilter.ScheduleFilterPresenter", f = "ScheduleFilterPresenter.kt", l = {320, 321, 324, 328, 335}, m = "loadClinics")
public final class LoadClinicsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ScheduleFilterPresenter L$0;
    public Object L$1;
    public gd.s_2 L$2;
    public Object result;
    public int label;
    public final ScheduleFilterPresenter presenter;

    // completion is the caller's continuation, handed to the coroutine base so that it is resumed
    // when the whole call completes; presenter is the target for re-entry.
    public LoadClinicsContinuation(final ScheduleFilterPresenter presenter, final kotlin.coroutines.Continuation<? super LoadClinicsContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.presenter = presenter;
    }

    @Override
    public final Object f(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return ScheduleFilterPresenter.loadClinicsAndDates(this.presenter, this);
    }
}
