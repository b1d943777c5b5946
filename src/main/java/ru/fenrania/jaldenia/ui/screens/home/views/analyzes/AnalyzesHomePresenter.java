/*
 * Presenter for the analyzes block on the home screen, tagged with the ANALYZES section.
 * refreshData and updateCacheCallbackIO both start AnalyzesLoadDataCoroutine through
 * launchUIWithHandler and return at once without waiting for it. Failures go to an error handler
 * built with AnalyzesResultHandler. An ItemsRepositoryHolder is resolved lazily from Koin through
 * AnalyzesRepositoryProvider.
 */
package ru.fenrania.jaldenia.ui.screens.home.views.analyzes;

import app.analyzes2.AnalyzesHomeView2;
import app.analyzes2.AnalyzesLoadDataCoroutine;
import app.analyzes2.AnalyzesResultHandler;

import app.checklist.SectionCompletionTracker;

import kotlin.coroutines.Continuation;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import app.ext.CoroutinesExtKt;

import app.mapper.DataMapper;

import moxy.InjectViewState;

import kotlin.Lazy;
import kotlin.Unit;

import ru.fenrania.jaldenia.ui.screens.home.views.base.BaseHomeViewPresenter;

@InjectViewState
public final class AnalyzesHomePresenter extends BaseHomeViewPresenter<AnalyzesHomeView2> {

    public final Lazy analyzesRepository = DataMapper.lazyMode(
            new AnalyzesRepositoryProvider(this)
    );

    /**
     * Fixed section for this block, returned by getSectionType.
     */
    public final SectionCompletionTracker.Section homeViewType = SectionCompletionTracker.Section.ANALYZES;

    @Override
    public final SectionCompletionTracker.Section getSectionType() {
        return homeViewType;
    }

    @Override
    public final Object refreshData(Continuation<? super Unit> continuation) {
        CoroutinesExtKt.launchUIWithHandler(
                this,
                ErrorHandling.createErrorHandler(
                        this,
                        new AnalyzesResultHandler(this)
                ),
                new AnalyzesLoadDataCoroutine(this, null)
        );
        // Returns Unit right away: the suspend signature is met without suspending, and the load
        // runs in the launched coroutine.
        return Unit.INSTANCE;
    }

    @Override
    public final Object updateCacheCallbackIO(Continuation<? super Unit> continuation) {
        CoroutinesExtKt.launchUIWithHandler(
                this,
                ErrorHandling.createErrorHandler(
                        this,
                        new AnalyzesResultHandler(this)
                ),
                new AnalyzesLoadDataCoroutine(this, null)
        );
        // Same launch as refreshData, so a cache update reloads the whole block.
        return Unit.INSTANCE;
    }
}
