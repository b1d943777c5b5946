package ui.balance.adapter;

import android.widget.TextView;

import java.util.List;

import ru.fenrania.fdocmob.R;

/**
 * Binds a GroupHeaderItem row by setting the header title from the item's string resource.
 */
public final class HeaderBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<?>, kotlin.Unit> {
    public final hb.a_2<GroupHeaderItem> $this$adapterDelegateLayoutContainer;

    public HeaderBinder(hb.a_2<GroupHeaderItem> adapterDelegateContainer) {
        super(1);
        this.$this$adapterDelegateLayoutContainer = adapterDelegateContainer;
    }

    @Override
    public final kotlin.Unit invoke(List<?> it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        GroupHeaderItem item = (GroupHeaderItem) this.$this$adapterDelegateLayoutContainer.C();
        TextView textView = (TextView) this.$this$adapterDelegateLayoutContainer.y(R.id.header_title);
        hb.a_2<GroupHeaderItem> adapterDelegateContainer = this.$this$adapterDelegateLayoutContainer;
        // The label is a string resource id, so the text is resolved through the container rather
        // than stored as a string.
        textView.setText(adapterDelegateContainer.D(adapterDelegateContainer.C().labelRes));
        return kotlin.Unit.INSTANCE;
    }
}
