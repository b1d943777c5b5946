/*
 * Wraps a presenter in a Function1 over a Continuation, so the presenter's search collection can
 * be handed on as a suspend () -> Unit block. Each invoke starts startSearchStateFlow on the one
 * stored presenter.
 */
package app.servicegroups.async;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import ru.fenrania.jaldenia.ui.screens.services.ServiceGroupsPresenter;

/**
 * The presenter's search block as a suspend function value: it collects the query flow
 * (startSearchStateFlow) until the presenter's scope ends.
 */
public final class SearchStateFlowSuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    public final ServiceGroupsPresenter presenter;

    public SearchStateFlowSuspendLambda(ServiceGroupsPresenter presenter, Continuation<?> completion) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Continuation<? super Unit> continuation) {
        // If startSearchStateFlow suspends, the suspension marker is returned in place of Unit,
        // and the caller is resumed later through continuation.
        return SearchStateFlowSuspendLambdaKt.startSearchStateFlow(presenter, continuation);
    }
}
