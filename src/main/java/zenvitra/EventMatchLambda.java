package zenvitra;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EventMatchLambda extends Lambda implements Function1 {
    public final QuaneTecItem event;

    public EventMatchLambda(QuaneTecItem quaneTecItem) {
        super(1);
        this.event = quaneTecItem;
    }

    @Override
    public final Object invoke(Object obj) {
        QuaneTecItem quaneTecItem = (QuaneTecItem) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quaneTecItem, "it");

        // Returns whether the argument equals the captured event. This is the same check equals
        // uses for the event field.
        return kotlin.jvm.internal.Intrinsics.areEqual(quaneTecItem, this.event);
    }
}
