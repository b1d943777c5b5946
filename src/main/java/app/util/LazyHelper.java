/*
 * Each call wraps the initializer in a new SynchronizedLazy typed as Kotlin's Lazy, so separate
 * calls never share a value.
 */
package app.util;

import app.util.result.SynchronizedLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Lazy values for Java callers: the initializer runs once, on first read, under a lock (the app's
 * SynchronizedLazy, so callers may keep it under that type).
 */
public final class LazyHelper {

    private LazyHelper() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return new SynchronizedLazy<T>(initializer);
    }
}
