/*
 * One-argument click callback that binds a ServiceData to a handler; invoking it with the clicked
 * View calls the handler with that service and returns Unit.
 */
package app.service;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import ru.fenrania.jaldenia.domain.models.ServiceData;

public final class ServiceClickAction extends Lambda implements Function1 {
    public final Function1<ServiceData, Unit> onClick;
    public final ServiceData service;

    public ServiceClickAction(Function1<? super ServiceData, Unit> function1, ServiceData serviceData) {
        super(1);
        this.onClick = (Function1<ServiceData, Unit>) function1;
        this.service = serviceData;
    }

    @Override
    public final Object invoke(Object obj) {
        // Serves only as a null check on the View; the View is otherwise ignored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        this.onClick.invoke(this.service);
        return Unit.INSTANCE;
    }
}
