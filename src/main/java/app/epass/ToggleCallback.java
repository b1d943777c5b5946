/*
 * One-argument Kotlin function that forwards any numeric argument to the wrapped callback as a
 * Long.
 */
package app.epass;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ToggleCallback extends Lambda implements Function1 {
    public final Function1<Long, Unit> callback;

    public ToggleCallback(Function1<? super Long, Unit> function1) {
        super(1);
        this.callback = (Function1<Long, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Number; an Integer 5, for example, arrives at the
        // callback as 5L.
        long longValue = ((Number) obj).longValue();
        callback.invoke(Long.valueOf(longValue));
        return Unit.INSTANCE;
    }
}
