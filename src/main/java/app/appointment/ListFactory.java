package app.appointment;

import functions.NullaryFunction;

import lambdas.LambdaBase;

import java.util.ArrayList;

/**
 * Supplies a fresh empty mutable list each call, used as the lazy item store.
 */
public final class ListFactory extends LambdaBase implements NullaryFunction {
        public static final ListFactory INSTANCE = new ListFactory();

        public ListFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new ArrayList<>();
        }
    }
