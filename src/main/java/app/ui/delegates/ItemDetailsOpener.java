/*
 * Opens the procedure dialog for a tapped referral. It reads the owning fragment's
 * fragmentManager, and only when that is non-null does it build a ReferralProcedureDialog, give it
 * the item and call showIfNotAdded. When the manager is null, the tap is dropped without any
 * message.
 */
package app.ui.delegates;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import referrals.ReferralProcedureDialog;
import referral.ui.UiReferral;

public final class ItemDetailsOpener extends Lambda implements Function1 {
    public final DirectionChooseFragment owner;

    @Override
    public final Object invoke(Object obj) {
        UiReferral uiReferral = (UiReferral) obj;
        // A null item throws here, before any dialog is created.
        Intrinsics.checkNotNullParameter(uiReferral, "item");
        FragmentManager fragmentManager = this.owner.fragmentManager;
        if (fragmentManager != null) {
            ReferralProcedureDialog dialog = new ReferralProcedureDialog();
            dialog.referral = uiReferral;
            dialog.showIfNotAdded(fragmentManager);
        }
        return Unit.INSTANCE;
    }

    public ItemDetailsOpener(DirectionChooseFragment directionChooseFragment) {
        super(1);
        this.owner = directionChooseFragment;
    }
}
