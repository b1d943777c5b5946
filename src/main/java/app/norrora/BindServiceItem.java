/*
 * Bind block for UiServiceType rows. Each bind attaches an ItemClickListener that hands the bound
 * item to onClick and sets the title. It then picks one of two check-icon selector drawables by
 * isMultiSelect and marks the icon selected when the item is chosen.
 */
package app.norrora;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import appointments.UiServiceType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.fenrania.fdocmob.R;

public final class BindServiceItem extends Lambda implements Function1 {
    public final AdapterDelegateLayoutContainerViewHolder<UiServiceType> viewHolder;
    public final Function1<UiServiceType, Unit> onClick;

    @Override
    public final Object invoke(Object payloads) {
        AdapterDelegateLayoutContainerViewHolder<UiServiceType> viewHolder = this.viewHolder;
        View itemView = viewHolder.itemView;
        itemView.setOnClickListener(new ItemClickListener<>(onClick, viewHolder, 0));
        ((TextView) itemView.findViewById(R.id.service_title)).setText(viewHolder.getItem().title);
        ((ImageView) itemView.findViewById(R.id.service_choose_check)).setImageResource(
            viewHolder.getItem().isMultiSelect ? R.drawable.ic_check_filled_selector
            : R.drawable.ic_check_radio_selector
        );
        ((ImageView) itemView.findViewById(R.id.service_choose_check)).setSelected(viewHolder.getItem().isChosen);
        return Unit.INSTANCE;
    }

    public BindServiceItem(
        AdapterDelegateLayoutContainerViewHolder<UiServiceType> viewHolder,
        Function1<? super UiServiceType, Unit> onClick
    ) {
        super(1);
        this.viewHolder = viewHolder;
        // The unchecked cast only drops the wildcard from the field's type; generics are erased,
        // so nothing is checked at runtime.
        this.onClick = (Function1<UiServiceType, Unit>) (Function1) onClick;
    }
}
