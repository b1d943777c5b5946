package app.dialogs;

import android.view.View;

import app.promo.PromoCardData;
import app.promo.PromoCardListener;






import ru.fenrania.jaldenia.ui.common.views.promocard.PromoCard;



import kotlin.jvm.internal.Intrinsics;

/**
 * One listener serves many views. type picks the branch and fixes what target and payload must
 * hold. A mismatched pair fails with ClassCastException when clicked.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    public final int type;
    public final Object target, payload;

    public DispatchingClickListener(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 to 7 have their own branch. Any other value falls to the default branch.
        // Here: type 3 (promo card top); the other types wait in DispatchingClickListenerPending
        // and come back with their views.
        switch(type) {
            case 3: {
                PromoCardListener cardListener = (PromoCardListener) target;
                PromoCardData data = (PromoCardData) payload;
                int defaultValue = PromoCard.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(data, "$data");
                // A null listener makes this click a no-op, as in cases 4, 6 and 7.
                if (cardListener != null) {
                    cardListener.onCardAction(data);
                }
                break;
            }
        }
    }
}
