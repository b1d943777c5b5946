package app.home;

import functions.Function1;

import runtime.LambdaBase;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import app.util.result.Unit;

import coroutine.context.Intrinsics;

/**
 * A shared one-argument callback that accepts an ErrorInfo and does nothing with it. A null
 * argument fails the parameter check.
 */
public final class HomeItemHandler extends LambdaBase implements Function1 {
    public static final HomeItemHandler INSTANCE = new HomeItemHandler();

    public HomeItemHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ErrorInfo) obj, "it");
        return Unit.INSTANCE;
    }
}
