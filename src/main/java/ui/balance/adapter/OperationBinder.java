/*
 * Binds an OperationItem row: it writes the item's title into the row's CardButton and installs a
 * click listener that reports the item to the callback passed in by OperationDelegate. It runs on
 * every bind of the holder, so each reuse replaces the listener.
 */
package ui.balance.adapter;

import java.util.List;

import ru.fenrania.jaldenia.ui.common.views.CardButton;
import ru.fenrania.fdocmob.R;
import app.ui.ViewUtils;

public final class OperationBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<?>, kotlin.Unit> {
    public final kotlin.jvm.functions.Function1<OperationItem, kotlin.Unit> $callback;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<OperationItem> $this_bind;

    public OperationBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<OperationItem> adapterDelegateContainer, kotlin.jvm.functions.Function1<? super OperationItem, kotlin.Unit> callback) {
        super(1);
        this.$this_bind = adapterDelegateContainer;
        this.$callback = (kotlin.jvm.functions.Function1<OperationItem, kotlin.Unit>) callback;
    }

    @Override
    public final kotlin.Unit invoke(List<?> it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        OperationItem item = (OperationItem) this.$this_bind.getItem();
        CardButton cardButton = (CardButton) this.$this_bind.findViewById(R.id.card_button);
        // Throws if the layout has no card_button. The bindButton call below passes mask 62,
        // binary 111110: only bit 0 is clear, so just the title is used, and the two nulls and the
        // later arguments fall back to CardButton's defaults, which leaves the subtitle unset.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cardButton, "card_button");
        // last argument: bit mask of the arguments left at their defaults
        CardButton.bindButton$default(cardButton, this.$this_bind.getItem().title, null, null, 62);
        CardButton clickButton = (CardButton) this.$this_bind.findViewById(R.id.card_button);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clickButton, "card_button");
        ViewUtils.setClickListener(clickButton, new OperationClickHandler(this.$callback, this.$this_bind));
        return kotlin.Unit.INSTANCE;
    }
}
