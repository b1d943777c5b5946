/*
 * One-argument function reference bound to a presenter: it puts the presenter's view into the
 * error state with the received ErrorInfo and a new LoadGroupsAction as retry, so a failed load
 * can be restarted and, if it fails again, comes back here.
 */
package app.servicegroups.async;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import ru.fenrania.jaldenia.ui.screens.services.ServiceGroupsPresenter;

public final class OnErrorReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object o) {
        ErrorInfo info = (ErrorInfo) o;
        ServiceGroupsPresenter presenter = (ServiceGroupsPresenter) this.receiver;
        int index = ServiceGroupsPresenter.DEFAULT_INDEX;
        ((ServiceGroupsView) presenter.getViewState()).setErrorState(info, new LoadGroupsAction(presenter));
        return Unit.INSTANCE;
    }
    
    public OnErrorReference(Object o) {
        // Passes arity 1, the bound presenter, and the owner class, name and JVM signature that
        // the reference reports.
        super(1, o, ServiceGroupsPresenter.class, "onError",
                "onError(Lru/fenrania/jaldenia/ui/common/exceptions/ErrorInfo;)V", 0);
    }
}
