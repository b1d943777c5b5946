/*
 * Wraps a presenter in a Function1 that takes a Continuation, which is how a suspend () -> Unit
 * block looks from Java. Every invoke runs loadData on the same stored presenter.
 */
package app.servicegroups.async;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import ru.fenrania.jaldenia.ui.screens.services.ServiceGroupsPresenter;

/**
 * The presenter's load block as a suspend function value: each run calls loadData on the presenter
 * (promotions and groups, then the view update).
 */
public final class LoadDataSuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    public final ServiceGroupsPresenter presenter;

    public LoadDataSuspendLambda(ServiceGroupsPresenter presenter, Continuation<?> completion) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Continuation<? super Unit> continuation) {
        // loadData's return value is passed on unchanged. If loadData suspends, that value is the
        // suspension marker rather than a result.
        return LoadDataSuspendLambdaKt.loadData(presenter, continuation);
    }
}
