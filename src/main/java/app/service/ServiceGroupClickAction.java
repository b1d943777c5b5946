/*
 * Click callback that pairs a ServiceGroupData with a handler. Invoking it with a View passes that
 * group, not the View, to the handler and returns Unit.
 */
package app.service;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import ru.fenrania.jaldenia.domain.models.ServiceGroupData;

public final class ServiceGroupClickAction extends Lambda implements Function1 {
    public final ServiceGroupData group;
    public final Function1<ServiceGroupData, Unit> onClick;

    public ServiceGroupClickAction(Function1<? super ServiceGroupData, Unit> function1, ServiceGroupData serviceGroupData) {
        super(1);
        this.onClick = (Function1<ServiceGroupData, Unit>) function1;
        this.group = serviceGroupData;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws on a null View before the handler runs, so the handler is never called for a null
        // argument.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        this.onClick.invoke(this.group);
        return Unit.INSTANCE;
    }
}
