/*
 * Supplies the starting item list for AppointmentTimesAdapter's lazy. The one shared INSTANCE
 * holds no state, and each invoke returns a new empty ArrayList.
 */
package app.appointment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class ListFactory extends Lambda implements Function0 {
        public static final ListFactory INSTANCE = new ListFactory();

        public ListFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new ArrayList<>();
        }
    }
