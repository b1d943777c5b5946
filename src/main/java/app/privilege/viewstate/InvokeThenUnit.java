/*
 * Wraps a Function0<Unit> as a zero-arity Kotlin Lambda whose invoke runs the wrapped action and
 * then returns Unit.INSTANCE.
 */
package app.privilege.viewstate;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class InvokeThenUnit extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public InvokeThenUnit(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
