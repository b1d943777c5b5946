/*
 * Bind block for UiServiceGroupHeader rows. On every bind it copies the bound item's header and
 * description into two TextViews found through the holder's cached id lookup, then shows or hides
 * the description's container.
 */
package app.norrora;

import android.view.View;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import appointments.UiServiceGroupHeader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import ru.fenrania.fdocmob.R;

public final class BindGroupHeader extends Lambda implements Function1 {
    public final AdapterDelegateLayoutContainerViewHolder<UiServiceGroupHeader> viewHolder;

    @Override
    public final Object invoke(Object payloads) {
        AdapterDelegateLayoutContainerViewHolder<UiServiceGroupHeader> viewHolder = this.viewHolder;
        ((TextView) viewHolder._$_findCachedViewById(R.id.service_choose_group_header)).setText(viewHolder.getItem().header);
        ((TextView) viewHolder._$_findCachedViewById(R.id.service_choose_group_description)).setText(viewHolder.getItem().description);
        View descriptionContainer = viewHolder._$_findCachedViewById(R.id.service_choose_group_description_container);
        // The null check comes first because Kotlin's isBlank needs a non-null string. For
        // example, "" or "   " gives GONE, which also frees the row's space, while "Room 3" gives
        // VISIBLE.
        String description = viewHolder.getItem().description;
        // Shown only when the description has visible text.
        descriptionContainer.setVisibility(
            description != null && !StringsKt.isBlank(description) ? View.VISIBLE : View.GONE
        );
        return Unit.INSTANCE;
    }

    public BindGroupHeader(AdapterDelegateLayoutContainerViewHolder<UiServiceGroupHeader> viewHolder) {
        super(1);
        this.viewHolder = viewHolder;
    }
}
