/*
 * Bind block for OtherRequestItem rows. On every bind it puts a TypedClickListener on the whole
 * row that runs the shared no-argument onClick, so a tap never passes the row's item.
 */
package app.norrora;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import appointments.OtherRequestItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BindClickHandler extends Lambda implements Function1 {
    public final AdapterDelegateLayoutContainerViewHolder<OtherRequestItem> viewHolder;
    public final Function0<Unit> onClick;

    @Override
    public final Object invoke(Object payloads) {
        View itemView = viewHolder.itemView;
        // setOnClickListener replaces any earlier listener, so repeated binds never stack
        // callbacks.
        itemView.setOnClickListener(new TypedClickListener(onClick, 0));
        return Unit.INSTANCE;
    }

    public BindClickHandler(AdapterDelegateLayoutContainerViewHolder<OtherRequestItem> viewHolder, Function0<Unit> onClick) {
        super(1);
        this.viewHolder = viewHolder;
        this.onClick = onClick;
    }
}
