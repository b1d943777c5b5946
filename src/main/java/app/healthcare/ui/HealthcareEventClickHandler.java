package app.healthcare.ui;

import android.view.View;

import coroutine.context.Intrinsics;

import functions.BinaryFunction;
import functions.Function1;

import lambdas.LambdaBase;

import ru.fenrania.jaldenia.domain.models.HealthcareEventData;

import app.util.result.Unit;

/**
 * Click listener for an event row's appointment button; forwards the event and its adapter
 * position to the callback.
 */
public final class HealthcareEventClickHandler extends LambdaBase implements functions.Function1 {
    public final BinaryFunction<HealthcareEventData, Integer, Unit> callback;
    public final HealthcareEventData event;
    public final int position;

    public HealthcareEventClickHandler(final BinaryFunction<? super HealthcareEventData, ? super Integer, Unit> callback, final HealthcareEventData event, final int position) {
        super(1);
        this.callback = (BinaryFunction<HealthcareEventData, Integer, Unit>) callback;
        this.event = event;
        this.position = position;
    }

    @Override
    public final Object invoke(final Object p0) {
        Intrinsics.checkNotNullParameter((View) p0, "it");
        final Object callback = this.callback;
        // A null callback turns the tap into a no-op.
        if (callback != null) {
            ((BinaryFunction) callback).invoke(this.event, this.position);
        }
        return Unit.INSTANCE;
    }
}
