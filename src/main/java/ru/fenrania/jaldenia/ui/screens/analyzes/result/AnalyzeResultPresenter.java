/*
 * Presenter for a single analysis result screen. It keeps the result it was built with and
 * resolves its repository holder lazily through Koin. When the first view attaches, it launches
 * the data-loading coroutine on the UI side, and failures go to an error handler built around a
 * ContentStateHandler.
 */
package ru.fenrania.jaldenia.ui.screens.analyzes.result;

import analyzes.result.AnalyzeResultLoadDataCoroutine;
import analyzes.result.AnalyzeResultView;
import analyzes.result.ContentStateHandler;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import app.ext.CoroutinesExtKt;


import moxy.InjectViewState;

import ru.fenrania.jaldenia.domain.models.AnalyzeResult;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

@InjectViewState
public final class AnalyzeResultPresenter extends BasePresenter<AnalyzeResultView> {
    public final Lazy<app.interactors.ItemsRepositoryHolder> dependency;
    public final AnalyzeResult result;

    public static final int $stable = 0;

    public AnalyzeResultPresenter(final AnalyzeResult result) {
        super();
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
        // SYNCHRONIZED means the holder is resolved once, on the first getValue, even if several
        // threads ask at once. Passing this requires the presenter to be a KoinComponent.
        this.dependency = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new KoinPresenterDependency(this));
    }

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Moxy calls onFirstViewAttach once per presenter, so a later view reattach does not
        // reload the data. The coroutine gets this presenter and a null continuation.
        CoroutinesExtKt.launchUIWithHandler(this, ErrorHandling.createErrorHandler(this, new ContentStateHandler(this)), new AnalyzeResultLoadDataCoroutine(this, null));
    }
}
