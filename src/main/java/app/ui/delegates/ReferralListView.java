/*
 * View contract, on top of DismissListener, that takes a new list of referrals.
 */
package app.ui.delegates;

import java.util.List;

import app.dialog.DismissListener;
import referral.ui.UiReferral;

public interface ReferralListView extends DismissListener {
    void updateItems(List<UiReferral> list);
}
