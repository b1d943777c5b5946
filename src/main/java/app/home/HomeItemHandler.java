/*
 * Shared one-argument callback that accepts an ErrorInfo and returns Unit without acting on it.
 */
package app.home;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class HomeItemHandler extends Lambda implements Function1 {
    public static final HomeItemHandler INSTANCE = new HomeItemHandler();

    public HomeItemHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-ErrorInfo argument fails at the cast, and a null argument fails at the check.
        Intrinsics.checkNotNullParameter((ErrorInfo) obj, "it");
        return Unit.INSTANCE;
    }
}
