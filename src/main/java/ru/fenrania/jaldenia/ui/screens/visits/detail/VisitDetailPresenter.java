/*
 * Presenter for one visit's detail screen, keyed by the visit id it is built with. On first view
 * attach, it launches a coroutine that loads the visit under an error handler. The loaded visit
 * and the set of expanded sections are kept in public fields, which DetailClickFunction reads and
 * updates when it redraws the view.
 */
package ru.fenrania.jaldenia.ui.screens.visits.detail;

import visit.detail.VisitDetailView;

import app.mapper.DataMapper;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import java.util.LinkedHashSet;
import java.util.List;

import moxy.InjectViewState;

import ru.fenrania.jaldenia.domain.models.DeepLinkType;
import ru.fenrania.jaldenia.domain.models.Deeplink;
import ru.fenrania.jaldenia.domain.models.VisitData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import app.ext.CoroutinesExtKt;

import visit.detail.LoadVisitContinuation;
import visitdetail.VisitDetailErrorHandler;

import ui.visit.VisitDetailType;

@InjectViewState
public final class VisitDetailPresenter extends BasePresenter<VisitDetailView> {
    public final long visitId;
    /**
     * Wraps ServiceResolver, so its value is the VisitsInteractor rather than a router;
     * getVisitsInteractor casts that value.
     */
    public final Lazy lazyRouter = DataMapper.lazyMode(new ServiceResolver(this));
    /**
     * Keeps insertion order and holds no duplicates; it records the section types that are
     * currently expanded.
     */
    public LinkedHashSet<VisitDetailType> selectedTypes = new LinkedHashSet<>();

    public VisitData visit;

    public VisitDetailPresenter(long visitId) {
        super();
        this.visitId = visitId;
    }

    /** The visits interactor behind lazyRouter. */
    public final app.interactors.VisitsInteractor getVisitsInteractor() {
        return (app.interactors.VisitsInteractor) lazyRouter.getValue();
    }

    @Override
    public List<Deeplink> findDeeplinks() {
        // Both links carry this visit's id, one for the protocol deep link type and one for the
        // rating deep link type.
        return CollectionsKt.listOf(new Deeplink[]{
                new Deeplink(DeepLinkType.VISIT_PROTOCOL, null, null, null, null, null, this.visitId, null, null, null, null, null),
                new Deeplink(DeepLinkType.VISIT_RATE, null, null, null, null, null, this.visitId, null, null, null, null, null)
        });
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        CoroutinesExtKt.launchUIWithHandler(this, ErrorHandling.createHandler(this, new VisitDetailErrorHandler(this)), new LoadVisitContinuation(this, null));
    }
}
