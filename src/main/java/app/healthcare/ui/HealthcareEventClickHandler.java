/*
 * Turns a click on a view into a call of a two-argument callback with one event and its list
 * position. HealthcareEventViewHolder builds a new one on each bind and attaches it to the
 * make-appointment button.
 */
package app.healthcare.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.domain.models.HealthcareEventData;

import kotlin.Unit;

public final class HealthcareEventClickHandler extends Lambda implements Function1 {
    public final Function2<HealthcareEventData, Integer, Unit> callback;
    public final HealthcareEventData event;
    public final int position;

    public HealthcareEventClickHandler(final Function2<? super HealthcareEventData, ? super Integer, Unit> callback, final HealthcareEventData event, final int position) {
        super(1);
        this.callback = (Function2<HealthcareEventData, Integer, Unit>) callback;
        this.event = event;
        this.position = position;
    }

    @Override
    public final Object invoke(final Object p0) {
        Intrinsics.checkNotNullParameter((View) p0, "it");
        final Object callback = this.callback;
        // With a null callback the click does nothing; the view argument is only checked for null
        // and is otherwise unused.
        if (callback != null) {
            ((Function2) callback).invoke(this.event, this.position);
        }
        return Unit.INSTANCE;
    }
}
