/*
 * Singleton error callback that ignores the error: invoke only checks that an ErrorInfo was passed
 * and returns Unit.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import kotlin.Unit;

public final class NoOpHandler extends Lambda implements Function1 {
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws here; an argument of another type fails the cast.
        Intrinsics.checkNotNullParameter((ErrorInfo) obj, "it");
        return Unit.INSTANCE;
    }

    public NoOpHandler() {
        super(1);
    }
}
