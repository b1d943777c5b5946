/*
 * Zero-argument function that, when invoked, launches a coroutine on the given presenter running
 * the group-loading suspend lambda, with an error handler that routes failures to
 * OnErrorReference. It returns Unit, so it fits a Kotlin retry action, and OnErrorReference builds
 * a fresh one for each error.
 */
package app.servicegroups.async;

import app.ext.CoroutinesExtKt;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.screens.services.ServiceGroupsPresenter;

public final class LoadGroupsAction extends Lambda implements Function0 {
    public final ServiceGroupsPresenter presenter;

    @Override
    public final Object invoke() {
        ServiceGroupsPresenter presenter = this.presenter;
        int index = ServiceGroupsPresenter.DEFAULT_INDEX;
        // Fails with a NullPointerException before anything is launched if no presenter was given.
        Objects.requireNonNull(presenter);
        // reloads the groups, sending failures back to the presenter's onError
        CoroutinesExtKt.launch(presenter, ErrorHandling.createHandler(presenter, new OnErrorReference(presenter)), new LoadDataSuspendLambda(presenter, null));
        return Unit.INSTANCE;
    }
    
    public LoadGroupsAction(ServiceGroupsPresenter presenter) {
        // Declares arity zero to the Lambda base.
        super(0);
        this.presenter = presenter;
    }
}
