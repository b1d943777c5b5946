/*
 * Makes a tapped referral the only selected direction on the owning fragment. It empties the
 * fragment's selectedDirections, adds the item, then rebuilds the list items and the action button
 * so both show the new one-item selection.
 */
package app.ui.delegates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import referral.ui.UiReferral;

public final class ItemSelectionHandler extends Lambda implements Function1 {
    public final DirectionChooseFragment owner;

    @Override
    public final Object invoke(Object obj) {
        UiReferral uiReferral = (UiReferral) obj;
        Intrinsics.checkNotNullParameter(uiReferral, "item");
        // Clearing first keeps the selection at no more than one item.
        this.owner.selectedDirections.clear();
        this.owner.selectedDirections.add(uiReferral);
        this.owner.buildItems();
        this.owner.updateActionButton();
        return Unit.INSTANCE;
    }

    public ItemSelectionHandler(DirectionChooseFragment directionChooseFragment) {
        super(1);
        this.owner = directionChooseFragment;
    }
}
