/*
 * Turns a zero enum code into the standard Kotlin null-parameter failure, naming paramName. Any
 * other value passes unchanged.
 */
package androidx.activity;

/**
 * The null check of a parameter whose enum type is held as its code (ordinal + 1): code 0 is
 * the null value.
 */
public final class Preconditions {
    public static void checkEnumNotNull(int value, String paramName) {
        if (value == 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, paramName);
        }
    }
}
