/*
 * Fills a header row's title when the adapter binds a GroupHeaderItem. The captured view holder
 * supplies both the current item and the TextView, and it resolves the label resource to text.
 */
package ui.balance.adapter;

import android.widget.TextView;

import java.util.List;

import ru.fenrania.fdocmob.R;

public final class HeaderBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<?>, kotlin.Unit> {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<GroupHeaderItem> $this$adapterDelegateLayoutContainer;

    public HeaderBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<GroupHeaderItem> adapterDelegateContainer) {
        super(1);
        this.$this$adapterDelegateLayoutContainer = adapterDelegateContainer;
    }

    @Override
    public final kotlin.Unit invoke(List<?> it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        GroupHeaderItem item = (GroupHeaderItem) this.$this$adapterDelegateLayoutContainer.getItem();
        TextView textView = (TextView) this.$this$adapterDelegateLayoutContainer.findViewById(R.id.header_title);
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<GroupHeaderItem> adapterDelegateContainer = this.$this$adapterDelegateLayoutContainer;
        // The item is read from the holder at bind time, so a recycled holder shows the label of
        // the item it now holds. A layout without header_title makes setText throw.
        textView.setText(adapterDelegateContainer.getString(adapterDelegateContainer.getItem().labelRes));
        return kotlin.Unit.INSTANCE;
    }
}
