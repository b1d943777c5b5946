/*
 * Runs on each bind of the spacer row, sets the row's height from the bound item and returns Unit;
 * the payloads argument is ignored.
 */
package app.norrora;

import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import appointments.IntIdItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Binds the spacer row that closes the service dialog's list (EmptyDelegate): the item's int is
 * the spacer's height in pixels (the dialog adds it as 32 dp).
 */
public final class BindEmptyState extends Lambda implements Function1 {
    public final AdapterDelegateLayoutContainerViewHolder<IntIdItem> viewHolder;

    public BindEmptyState(AdapterDelegateLayoutContainerViewHolder<IntIdItem> viewHolder) {
        super(1);
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object payloads) {
        View itemView = viewHolder.itemView;
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // Taken as pixels: a 32 dp spacer on a screen of density 3.0 arrives as 96.
        params.height = viewHolder.getItem().requestId;
        // Setting the params back makes the view lay itself out with the new height.
        itemView.setLayoutParams(params);
        return Unit.INSTANCE;
    }
}
