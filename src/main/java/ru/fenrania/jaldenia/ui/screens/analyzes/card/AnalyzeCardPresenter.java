package ru.fenrania.jaldenia.ui.screens.analyzes.card;

import app.analyzes.AnalyzeCardView;
import app.analyzes.ErrorRetryAction;
import app.analyzes.LoadDataCoroutine;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import app.ext.CoroutinesExtKt;


import java.util.List;

import moxy.InjectViewState;

import ru.fenrania.jaldenia.domain.models.AnalyzeData;
import ru.fenrania.jaldenia.domain.models.AnalyzesConstantText;
import ru.fenrania.jaldenia.domain.models.DeepLinkType;
import ru.fenrania.jaldenia.domain.models.Deeplink;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import kotlin.Lazy;

/**
 * Presenter for one analyze card; the view state is supplied by the generated provider, so view
 * commands are replayed after the view is recreated.
 */
@InjectViewState
public final class AnalyzeCardPresenter extends BasePresenter<AnalyzeCardView> {

    /**
     * Lookup is deferred through DependencyLookup, so the repository holder is resolved on first
     * use rather than at construction.
     */
    public final Lazy lazyService = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(this));
    public final long analyzeId;

    public AnalyzesConstantText constantText;
    public AnalyzeData analyzeData;

    public AnalyzeCardPresenter(long analyzeId){

        this.analyzeId = analyzeId;
    }

    /**
     * Reports this screen as the target of an analyzes-detail deep link carrying this card's id.
     */
    @Override
    public final List<Deeplink> findDeeplinks() {

        return kotlin.collections.CollectionsKt.listOf(
                new Deeplink(DeepLinkType.ANALYZES_DETAIL, null, null, null, null, Long.valueOf(analyzeId), null, null,
                        null, null, null, null, 4062, null));
    }

    /**
     * Loading starts only on the first attach; later reattaches keep the loaded data rather than
     * reloading it.
     */
    @Override
    public final void onFirstViewAttach() {

        super.onFirstViewAttach();

        // Failures go to the shared error handler, whose retry action reruns the load for this
        // presenter.
        CoroutinesExtKt.launchUIWithHandler(this,
                ErrorHandling.createHandler(this, new ErrorRetryAction(this)),
                new LoadDataCoroutine(this, null));
    }
}
