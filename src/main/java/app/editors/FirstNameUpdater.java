/*
 * Captures a string at construction; invoke casts its argument to UiOpmuCustomer and passes that
 * string as the first field to copy$default.
 */
package app.editors;

import app.raldavex.model.UiOpmuCustomer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Returns a copy of the customer with its first name replaced by the stored string.
 */
public final class FirstNameUpdater extends Lambda implements Function1 {
    public final String data;

    public FirstNameUpdater(String value) {
        super(1);
        this.data = value;
    }

    @Override
    public final Object invoke(Object data) {
        UiOpmuCustomer uiOpmuCustomer = (UiOpmuCustomer) data;
        // A null customer throws here. Mask 1022 is binary 1111111110: only bit 0 is clear, so
        // only the first argument is applied.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiOpmuCustomer, "it");
        // copy with only the first field replaced
        return UiOpmuCustomer.copy$default(uiOpmuCustomer, this.data, null, null, null, null, null, null, null, null, 1022);
    }
}
