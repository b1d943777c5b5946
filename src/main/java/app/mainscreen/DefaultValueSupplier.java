package app.mainscreen;

import fd.a_2;

import gd.m_2;

import app.util.result.j_2;

/**
 * Stateless, so the shared INSTANCE can be reused; every invoke returns the same j_2.a value.
 */
public final class DefaultValueSupplier extends m_2 implements a_2 {
    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

    public DefaultValueSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return j_2.a;
    }
}
