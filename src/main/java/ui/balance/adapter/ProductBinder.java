/*
 * Binds a ProductItem row: it writes the title and subtitle into the row's CardButton and installs
 * a click listener that hands the holder's current item to the callback from ProductDelegate. Both
 * steps repeat on every bind.
 */
package ui.balance.adapter;

import java.util.List;

import ru.fenrania.jaldenia.ui.common.views.CardButton;
import ru.fenrania.fdocmob.R;
import app.ui.ViewUtils;

public final class ProductBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<?>, kotlin.Unit> {
    public final kotlin.jvm.functions.Function1<ProductItem, kotlin.Unit> $callback;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<ProductItem> $this_bind;

    public ProductBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<ProductItem> adapterDelegateContainer, kotlin.jvm.functions.Function1<? super ProductItem, kotlin.Unit> callback) {
        super(1);
        this.$this_bind = adapterDelegateContainer;
        this.$callback = (kotlin.jvm.functions.Function1<ProductItem, kotlin.Unit>) callback;
    }

    @Override
    public final kotlin.Unit invoke(List<?> it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        ProductItem item = (ProductItem) this.$this_bind.getItem();
        CardButton cardButton = (CardButton) this.$this_bind.findViewById(R.id.card_button);
        // Throws if card_button is missing. The mask 60 in the call below is binary 111100: bits 0
        // and 1 are clear, so the title and subtitle are used, while the null third argument and
        // the rest take CardButton's defaults.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cardButton, "card_button");
        // last argument: bit mask of the arguments left at their defaults
        CardButton.bindButton$default(cardButton, this.$this_bind.getItem().title, this.$this_bind.getItem().subtitle, null, 60);
        CardButton clickButton = (CardButton) this.$this_bind.findViewById(R.id.card_button);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clickButton, "card_button");
        // Each bind installs a new handler in place of the previous listener.
        ViewUtils.setClickListener(clickButton, new ProductClickHandler(this.$callback, this.$this_bind));
        return kotlin.Unit.INSTANCE;
    }
}
