package app.norrora;

import appointments.UiServiceType;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Delegate match test: a row is handled here only when its item is a UiServiceType.
 */
public final class ServiceItemPredicate extends Lambda implements Function3 {
    public static final ServiceItemPredicate INSTANCE = new ServiceItemPredicate();

    @Override
    public final Object invoke(Object currentItem, Object items, Object position) {
        return currentItem instanceof UiServiceType;
    }

    public ServiceItemPredicate() {
        super(3);
    }
}
