/*
 * Click callback built by ServiceGroupItemView.bind. It captures the listener and the service
 * group when bound, and on every click calls the listener with that captured group.
 */
package app.ui2;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.domain.models.ServiceGroupData;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

// Click handler that passes the bound service group to the listener.
public final class ServiceGroupItemView$bind$1 extends Lambda implements Function1 {
    public final Function1<ServiceGroupData, Unit> $listener;
    public final ServiceGroupData $service;

    @Override
    public final Object invoke(Object o) {
        // The clicked view is only null-checked; the group passed on is the one captured at
        // construction, never something read from the view.
        Intrinsics.checkNotNullParameter((View) o, "it");
        $listener.invoke($service);
        return Unit.INSTANCE;
    }

    public ServiceGroupItemView$bind$1(Function1<? super ServiceGroupData, Unit> listener, ServiceGroupData service) {
        super(1);
        $listener = (Function1<ServiceGroupData, Unit>) listener;
        $service = service;
    }
}
