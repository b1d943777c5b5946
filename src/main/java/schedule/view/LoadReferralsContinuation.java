/*
 * Holds the suspended state of a presenter coroutine. On each resume, f records the delivered
 * value, sets the resume flag on label and re-enters
 * ScheduleFilterPresenter.applyScheduleReferrals with this same object as its continuation.
 */
package schedule.view;

import ru.fenrania.jaldenia.ui.screens.entry.schedulefilter.ScheduleFilterPresenter;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ru.fenrania.jaldenia.ui.screens.entry.schedulefilter.ScheduleFilterPresenter", f = "ScheduleFilterPresenter.kt", l = 272, m = "loadReferrals")
public final class LoadReferralsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ScheduleFilterPresenter L$0;
    public Object result;
    public int label;
    public final ScheduleFilterPresenter presenter;

    /**
     * completion is the caller's continuation, passed to the coroutine base so that it is resumed
     * when the call finishes; presenter is kept as the re-entry target.
     */
    public LoadReferralsContinuation(final ScheduleFilterPresenter presenter, final kotlin.coroutines.Continuation<? super LoadReferralsContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.presenter = presenter;
    }

    @Override
    public final Object f(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return ScheduleFilterPresenter.applyScheduleReferrals(this.presenter, this);
    }
}
