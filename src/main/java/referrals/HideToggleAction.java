/*
 * A no-argument action that captures one view holder and one referral. Invoking it passes that
 * referral to the holder's onHideToggleClick function and returns Unit.
 */
package referrals;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import referral.ui.UiReferral;

public final class HideToggleAction extends Lambda implements Function0 {
    public final UiReferral $referral;
    public final ReferralViewHolder this$0;

    @Override
    public final Object invoke() {
        this.this$0.onHideToggleClick.invoke(this.$referral);
        return Unit.INSTANCE;
    }

    public HideToggleAction(ReferralViewHolder referralViewHolder, UiReferral uiReferral) {
        super(0);
        this.this$0 = referralViewHolder;
        this.$referral = uiReferral;
    }
}
