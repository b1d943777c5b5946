/*
 * Keeps one row view together with an enabled flag and a callback that receives a clinic, for
 * click actions such as ItemClickAction to call. Its Koin container is always taken from the
 * global context.
 */
package clinics.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fennotia.UiMapClinic;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppointmentItemViewHolder extends RecyclerView.ViewHolder implements org.koin.core.component.KoinComponent {
    public final boolean enabled;
    public final Function1<UiMapClinic, Unit> clickCallback;

    public AppointmentItemViewHolder(View itemView,
            boolean enabled,
            Function1<? super UiMapClinic, Unit> onClickCallback) {

        super(itemView);

        Intrinsics.checkNotNullParameter(onClickCallback, "onClickCallback");
        this.enabled = enabled;

        // The cast narrows a callback that accepts any supertype of UiMapClinic. It holds because
        // such a callback can always take a UiMapClinic.
        clickCallback = (Function1<UiMapClinic, Unit>) onClickCallback;
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
