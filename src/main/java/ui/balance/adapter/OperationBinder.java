package ui.balance.adapter;

import java.util.List;

import ru.fenrania.jaldenia.ui.common.views.CardButton;
import ru.fenrania.fdocmob.R;
import app.ui.ViewUtils;

/**
 * Binds an OperationItem row: shows its title on the card button and wires clicks to the callback.
 */
public final class OperationBinder extends gd.m_2 implements fd.l_2<List<?>, vc.j_2> {
    public final fd.l_2<OperationItem, vc.j_2> $callback;
    public final hb.a_2<OperationItem> $this_bind;

    public OperationBinder(hb.a_2<OperationItem> adapterDelegateContainer, fd.l_2<? super OperationItem, vc.j_2> callback) {
        super(1);
        this.$this_bind = adapterDelegateContainer;
        this.$callback = (fd.l_2<OperationItem, vc.j_2>) callback;
    }

    @Override
    public final vc.j_2 invoke(List<?> it) {
        yc.f_2.m(it, "it");
        OperationItem item = (OperationItem) this.$this_bind.C();
        CardButton cardButton = (CardButton) this.$this_bind.y(R.id.card_button);
        yc.f_2.l(cardButton, "card_button");
        // last argument: bit mask of the arguments left at their defaults
        CardButton.bindButton$default(cardButton, this.$this_bind.C().title, null, null, 62);
        CardButton clickButton = (CardButton) this.$this_bind.y(R.id.card_button);
        yc.f_2.l(clickButton, "card_button");
        // A new handler is set on every bind and replaces the listener from the previous item.
        ViewUtils.setClickListener(clickButton, new OperationClickHandler(this.$callback, this.$this_bind));
        return vc.j_2.a;
    }
}
