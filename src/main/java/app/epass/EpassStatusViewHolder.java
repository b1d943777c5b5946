/*
 * Binds a UiEpass into the pager's pass card and resizes that card as the screen header moves.
 * bind fills the name and number from the item's user and card, shows the hint only when there is
 * no card, and routes taps to the adapter's callback. updateStateHeight is called separately with
 * a progress value and changes only the inner card's height.
 */
package app.epass;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.epass.async.UiEpass;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.domain.models.EpassCardData;
import ui.adapter.BaseViewHolder;

/**
 * One pass card of the pager: the holder's name and card number, or the "get a pass" hint for the
 * placeholder without a card; a tap goes to the adapter's click callback with the item and its
 * position. Its height follows the screen header (updateStateHeight).
 */
public final class EpassStatusViewHolder extends BaseViewHolder<UiEpass> {

    public EpassStatusViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(final UiEpass item, final int position, final Function2<? super UiEpass, ? super Integer, Unit> itemClickCallback) {
        EpassCardData card = item.card;
        TextView name = (TextView) itemView.findViewById(R.id.epass_card_name);
        TextView number = (TextView) itemView.findViewById(R.id.epass_card_number);
        TextView hint = (TextView) itemView.findViewById(R.id.epass_card_hint);
        // With no user the name is set to null, so the view shows no text instead of keeping a
        // recycled item's name. First and last name are joined with one space.
        name.setText(item.user != null ? item.user.firstName + " " + item.user.lastName : null);
        number.setText(card != null ? card.getCardNumber() : null);
        // The number and the hint are exclusive: exactly one of them is visible, chosen only by
        // whether card is null.
        number.setVisibility(card != null ? View.VISIBLE : View.GONE);
        hint.setVisibility(card == null ? View.VISIBLE : View.GONE);
        // A new listener is set on every bind, so the captured item and position always match the
        // current binding. A null callback makes taps do nothing.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickCallback != null) {
                    itemClickCallback.invoke(item, position);
                }
            }
        });
    }

    /**
     * Sets the card height between its collapsed (progress 0) and expanded (progress 1) height.
     */
    public final void updateStateHeight(float progress) {
        int collapsed = itemView.getResources().getDimensionPixelSize(R.dimen.epass_card_height_collapsed);
        int expanded = itemView.getResources().getDimensionPixelSize(R.dimen.epass_card_height_expanded);
        // The card, not the page: ViewPager2 pages must keep filling the pager.
        View card = itemView.findViewById(R.id.epass_card);
        ViewGroup.LayoutParams params = card.getLayoutParams();
        // Linear and not clamped: with collapsed 100 px, expanded 300 px and progress 0.25, the
        // height is 100 + 200 × 0.25 = 150 px.
        params.height = Math.round(collapsed + (expanded - collapsed) * progress);
        card.setLayoutParams(params);
    }
}
