/*
 * A no-argument action that, on each invoke, creates a new ReferralProcedureDialog, gives it the
 * captured referral, and shows it through the holder's FragmentManager with showIfNotAdded.
 */
package referrals;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import referral.ui.UiReferral;

public final class ShowReferralDialogAction extends Lambda implements Function0 {
    public final UiReferral $referral;
    public final ReferralViewHolder this$0;

    @Override
    public final Object invoke() {
        ReferralProcedureDialog referralProcedureDialog = new ReferralProcedureDialog();
        FragmentManager fragmentManager = this.this$0.fragmentManager;
        UiReferral referral = this.$referral;
        // Set before showing, so the dialog already holds the referral when initViews fills its
        // texts.
        referralProcedureDialog.referral = referral;
        referralProcedureDialog.showIfNotAdded(fragmentManager);
        return Unit.INSTANCE;
    }

    public ShowReferralDialogAction(ReferralViewHolder referralViewHolder, UiReferral uiReferral) {
        super(0);
        this.this$0 = referralViewHolder;
        this.$referral = uiReferral;
    }
}
