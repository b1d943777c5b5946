/*
 * Click callback that HealthcareGroupViewHolder creates on each bind. It captures the adapter
 * listener, the bound program and its position. When invoked with the clicked view, it forwards
 * the program and position to the listener. A null listener makes the click a no-op, and the
 * result is always Unit.
 */
package healthcare;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.domain.models.HealthcareProgramData;

import kotlin.Unit;

public final class ProgramClickHandler extends Lambda implements Function1 {
    public final Function2<HealthcareProgramData, Integer, Unit> listener;
    public final HealthcareProgramData _program;
    /**
     * Fixed at bind time; a holder rebound to another position gets a new handler rather than an
     * updated one.
     */
    public final int _position;

    public ProgramClickHandler(Function2<? super HealthcareProgramData, ? super Integer, Unit> listener, HealthcareProgramData program, int position) {
        super(1);
        // The unchecked cast only narrows the wildcard types for storage; the listener object
        // stays the same.
        this.listener = (Function2<HealthcareProgramData, Integer, Unit>) listener;
        this._program = program;
        this._position = position;
    }

    @Override
    public final Object invoke(Object o) {
        // The clicked view must be non-null even though only the captured values are passed on.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) o, "it");
        Function2<HealthcareProgramData, Integer, Unit> listener = this.listener;
        if (listener != null) {
            listener.invoke(this._program, this._position);
        }
        return Unit.INSTANCE;
    }
}
