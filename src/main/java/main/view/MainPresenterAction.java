/*
 * Wraps a MainPresenter in a no-argument function that, when invoked, passes the presenter and a
 * new MainPresenterLaunchBlock for it to CoroutinesExtKt.launchUI, then returns Unit so Kotlin
 * callers get the expected result type.
 */
package main.view;

import lambda.LambdaBase;

import java.util.Objects;

import app.ext.CoroutinesExtKt;
import app.util.result.Unit;
import functions.Function0;

import ru.fenrania.jaldenia.ui.screens.main.MainPresenter;

public final class MainPresenterAction extends LambdaBase implements Function0 {
    public final MainPresenter presenter;

    public MainPresenterAction(MainPresenter mainPresenter) {
        super(0);
        this.presenter = mainPresenter;
    }

    @Override
    public final Object invoke() {
        MainPresenter mainPresenter = this.presenter;
        // A null presenter throws NullPointerException here, before anything is launched.
        Objects.requireNonNull(mainPresenter);
        CoroutinesExtKt.launchUI(mainPresenter, new MainPresenterLaunchBlock(mainPresenter, null));
        return Unit.INSTANCE;
    }
}
