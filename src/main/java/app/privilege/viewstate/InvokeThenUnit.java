package app.privilege.viewstate;

import gd.m_2;

import fd.a_2;

import app.util.result.j_2;

/**
 * Adapts a callback that yields j_2 into a no-argument a_2 that runs it and returns the j_2.a
 * value.
 */
public final class InvokeThenUnit extends m_2 implements a_2 {
    public final a_2<j_2> action;

    public InvokeThenUnit(a_2<j_2> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The callback's own result is discarded; callers always receive j_2.a.
        this.action.invoke();
        return j_2.a;
    }
}
