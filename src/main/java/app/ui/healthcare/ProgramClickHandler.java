/*
 * Item-click callback for healthcare programs in the shape an adapter expects: it takes the
 * clicked program and its position, drops the position and forwards the program to the wrapped
 * one-argument handler.
 */
package app.ui.healthcare;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.domain.models.HealthcareProgramData;

public final class ProgramClickHandler extends Lambda<Unit> implements Function2<HealthcareProgramData, Integer, Unit> {
    public final Function1<HealthcareProgramData, Unit> $onItemClick;

    public ProgramClickHandler(Function1<? super HealthcareProgramData, Unit> function1) {
        super(2);
        this.$onItemClick = (Function1<HealthcareProgramData, Unit>) function1;
    }

    @Override
    public Unit invoke(HealthcareProgramData healthcareProgramData, Integer num) {
        HealthcareProgramData item = healthcareProgramData;
        // Unboxing throws if the position is null, but the value is otherwise unused.
        num.intValue();
        Intrinsics.checkNotNullParameter(item, "item");
        this.$onItemClick.invoke(item);
        return Unit.INSTANCE;
    }
}
