/*
 * Returns the same kind of object as LazyHelper.lazy, but typed as SynchronizedLazy; every call
 * builds a new instance.
 */
package app.util.result;

import kotlin.jvm.functions.Function0;

/** Kotlin's lazy() in the type the decompiled callers declare it with (the tree's SynchronizedLazy). */
public final class LazyKt {
    private LazyKt() {
    }

    public static <T> SynchronizedLazy<T> lazy(Function0<? extends T> initializer) {
        return new SynchronizedLazy<>(initializer);
    }
}
