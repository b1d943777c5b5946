/*
 * Lets screen tests wait on background work by draining the main looper between short sleeps.
 */
package ru.fenrania.jaldenia;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.Shadows;

/** The screen tests' wait for background work: runs the main looper until [done] holds, 20 s at most. */
public final class Waits {
    private Waits() {
    }

    public static void waitFor(BooleanSupplier done) {
        // done is checked before each round; 1000 rounds of 20 ms sleep give the 20 s limit, plus
        // the time spent idling.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives background threads time to post results; an interrupt becomes
            // unchecked so callers need no throws clause.
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        // Checked once more, so a condition met during the last round still passes.
        assertTrue(done.getAsBoolean());
    }
}
