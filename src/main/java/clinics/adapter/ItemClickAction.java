/*
 * A no-argument function that passes one fixed clinic item to its holder's click callback. A click
 * handler can capture the pair once and run it later.
 */
package clinics.adapter;

import app.fennotia.UiMapClinic;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final AppointmentItemViewHolder holder;
    public final UiMapClinic item;

    public ItemClickAction(AppointmentItemViewHolder holder, UiMapClinic item) {
        super(0);
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final Unit invoke() {
        holder.clickCallback.invoke(item);
        return Unit.INSTANCE;
    }
}
