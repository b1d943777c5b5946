/*
 * Click handler bound to a VisitDetailPresenter that opens or closes one detail section and then
 * redraws the visit. The presenter's selectedTypes set records which sections are open. After each
 * toggle, the stored visit is mapped again together with that set, keyed by visitId, and handed to
 * the view's showVisit.
 */
package ru.fenrania.jaldenia.ui.screens.visits.detail;

import visit.detail.VisitDetailView;

import runtime.FunctionAdapter;

import kotlin.collections.MapsKt;

import java.util.Objects;

import ru.fenrania.jaldenia.domain.models.VisitData;

import kotlin.Pair;
import kotlin.Unit;

import ui.visit.VisitDetailType;

import kotlin.jvm.functions.Function1;

import app.mapper.DataMapper;

public final class DetailClickFunction extends FunctionAdapter implements Function1<VisitDetailType, Unit> {
    public DetailClickFunction(Object receiver) {
        super(1, receiver, VisitDetailPresenter.class, "onDetailVisitClick", "onDetailVisitClick(Lru/fenrania/jaldenia/ui/screens/visits/VisitDetailType;)V", 0);
    }

    @Override
    public Unit invoke(VisitDetailType type) {
        VisitDetailPresenter presenter = (VisitDetailPresenter) receiver;
        Objects.requireNonNull(presenter);
        // A second click on the same type removes it, so a section switches between expanded and
        // collapsed on alternate clicks.
        if (presenter.selectedTypes.contains(type)) {
            presenter.selectedTypes.remove(type);
        } else {
            presenter.selectedTypes.add(type);
        }
        VisitDetailView viewState = presenter.getViewState();
        VisitData visitData = presenter.visit;
        viewState.showVisit(DataMapper.toVisitItem(visitData, MapsKt.mapOf(new Pair<>(presenter.visitId, presenter.selectedTypes))));
        return Unit.INSTANCE;
    }
}
