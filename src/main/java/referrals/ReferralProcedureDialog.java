/*
 * Bottom sheet dialog that shows one referral's title and procedure text in two TextViews of a
 * fixed layout. The referral is assigned from outside after construction, and initViews copies its
 * fields, writing null text when no referral is set. Views that are found are kept in viewCache by
 * id. onDestroyView empties that cache, so a recreated view is searched again.
 */
package referrals;

import android.view.View;
import android.widget.TextView;

import java.util.LinkedHashMap;

import app.dialog.BaseMvpBottomSheetDialog;
import app.dialog.DismissListener;
import referral.ui.UiReferral;
import ru.fenrania.fdocmob.R;

public final class ReferralProcedureDialog extends BaseMvpBottomSheetDialog<DismissListener> {
    /**
     * Maps an Integer view id to the View found for it under the dialog's current root view.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    public final int layoutId;
    public UiReferral referral;

    @Override 
    public void clearViewCache() {
        LinkedHashMap linkedHashMap = this.viewCache;
        linkedHashMap.clear();
    }

    @Override 
    public int getLayoutResId() {
        return this.layoutId;
    }

    public ReferralProcedureDialog() {
        this.layoutId = R.layout.referral_procedure_dialog_layout;
    }

    // Finds a view by id once and keeps it in viewCache.
    public View findCachedViewById(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View cachedView = (View) linkedHashMap.get(Integer.valueOf(i));
        if (cachedView == null) {
            View view = getView();
            // When there is no root view or the id is not found, null is returned and nothing is
            // cached, so a later call searches again.
            if (view == null || (cachedView = view.findViewById(i)) == null) {
                return null;
            }
            linkedHashMap.put(Integer.valueOf(i), cachedView);
        }
        return cachedView;
    }

    @Override // app.dialog.BaseMvpBottomSheetDialog
    public void initViews(View rootView) {
        // findCachedViewById returns null for an id that is not in the layout, so both ids must
        // exist there or setText fails.
        TextView textView = (TextView) findCachedViewById(R.id.referral_procedure_title);
        UiReferral uiReferral = this.referral;
        textView.setText(uiReferral != null ? uiReferral.title : null);
        TextView textView2 = (TextView) findCachedViewById(R.id.referral_procedure_description);
        UiReferral uiReferral2 = this.referral;
        textView2.setText(uiReferral2 != null ? uiReferral2.procedure : null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super drops references to views of the destroyed hierarchy.
        clearViewCache();
    }
}
