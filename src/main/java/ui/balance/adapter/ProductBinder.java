package ui.balance.adapter;

import java.util.List;

import ru.fenrania.jaldenia.ui.common.views.CardButton;
import ru.fenrania.fdocmob.R;
import app.ui.ViewUtils;

/**
 * Binds a ProductItem row: title and subtitle on the card button, with clicks sent to the
 * callback.
 */
public final class ProductBinder extends gd.m_2 implements fd.l_2<List<?>, vc.j_2> {
    public final fd.l_2<ProductItem, vc.j_2> $callback;
    public final hb.a_2<ProductItem> $this_bind;

    public ProductBinder(hb.a_2<ProductItem> adapterDelegateContainer, fd.l_2<? super ProductItem, vc.j_2> callback) {
        super(1);
        this.$this_bind = adapterDelegateContainer;
        this.$callback = (fd.l_2<ProductItem, vc.j_2>) callback;
    }

    @Override
    public final vc.j_2 invoke(List<?> it) {
        yc.f_2.m(it, "it");
        ProductItem item = (ProductItem) this.$this_bind.C();
        CardButton cardButton = (CardButton) this.$this_bind.y(R.id.card_button);
        yc.f_2.l(cardButton, "card_button");
        // last argument: bit mask of the arguments left at their defaults
        CardButton.bindButton$default(cardButton, this.$this_bind.C().title, this.$this_bind.C().subtitle, null, 60);
        CardButton clickButton = (CardButton) this.$this_bind.y(R.id.card_button);
        yc.f_2.l(clickButton, "card_button");
        ViewUtils.setClickListener(clickButton, new ProductClickHandler(this.$callback, this.$this_bind));
        return vc.j_2.a;
    }
}
