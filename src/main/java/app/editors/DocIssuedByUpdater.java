/*
 * The constructor captures one string. invoke casts its argument to UiOpmuCustomer and passes the
 * string to copy$default, whose bit mask chooses which fields change.
 */
package app.editors;

import app.raldavex.model.UiOpmuCustomer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Returns a copy of the customer with only the ninth field replaced by the stored string.
 */
public final class DocIssuedByUpdater extends Lambda implements Function1 {
    public final String data;

    public DocIssuedByUpdater(String value) {
        super(1);
        this.data = value;
    }

    @Override
    public final Object invoke(Object data) {
        UiOpmuCustomer v = (UiOpmuCustomer) data;
        // Here data names the customer; the string applied is the field this.data. A null customer
        // throws before any copy is made.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "it");
        // Mask 767 has every bit but bit 8 set, so only the ninth argument, the stored string, is
        // applied.
        return UiOpmuCustomer.copy$default(v, null, null, null, null, null, null, null, null, this.data, 767);
    }
}
