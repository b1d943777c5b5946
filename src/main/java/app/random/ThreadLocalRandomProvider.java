/*
 * Returns the calling thread's ThreadLocalRandom on every call, because that instance belongs to
 * the thread that fetched it.
 */
package app.random;

import j$.util.concurrent.ThreadLocalRandom;

import java.util.Random;

public final class ThreadLocalRandomProvider extends id.a_2 {
    @Override
    public final Random c() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
