/*
 * Bottom sheet dialog that shows an offered card. initViews fills the title, description and card
 * type from cardData when it is set, and wires the skip and activate buttons to click dispatchers.
 * Views are looked up through findViewCached, which remembers each one by id in a map.
 * onDestroyView empties that map, so a later view hierarchy is never served old views.
 * onCreateDialog installs BottomSheetShowListener.EXPAND_LISTENER as the show listener.
 */
package velvirel;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import java.util.LinkedHashMap;

import app.dialog.BaseMvpBottomSheetDialog;
import app.dialog.BottomSheetShowListener;

import kotlin.jvm.internal.Intrinsics;

import dispatch.ClickDispatcher;


import ru.fenrania.jaldenia.domain.models.VelviRelData;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.view.VelviRel;

public final class VelviRelDialog extends BaseMvpBottomSheetDialog<VelviRelView> {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Must be assigned before initViews runs; when it is null, the card texts and type are left as
     * laid out.
     */
    public VelviRelData cardData;
    public final int layoutId = ru.fenrania.fdocmob.R.layout.dialog_offered_card;
    public LinkedHashMap viewCache15 = new LinkedHashMap();

    @Override
    public final void clearViewCache() {
        this.viewCache15.clear();
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public final void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "rootView");
        VelviRelData velviRelData = this.cardData;
        if (velviRelData != null) {
            bindCard(velviRelData);
        }
        ((AppCompatButton) findViewCached(ru.fenrania.fdocmob.R.id.offered_card_skip)).setOnClickListener(new ClickDispatcher(this, 26));
        ((AppCompatButton) findViewCached(ru.fenrania.fdocmob.R.id.offered_card_activate)).setOnClickListener(new app.ui.click.ClickDispatcher(this, 24));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after the parent has torn down the view, since the cached views belong to the
        // destroyed hierarchy.
        clearViewCache();
    }

    /**
     * Needs the dialog's view to exist: before that, findViewCached returns null and the call on
     * the cast result throws NullPointerException.
     */
    public final void bindCard(VelviRelData velviRelData) {
        ((TextView) findViewCached(ru.fenrania.fdocmob.R.id.offered_card_title)).setText(velviRelData.getAlertTitle());
        ((TextView) findViewCached(ru.fenrania.fdocmob.R.id.offered_card_description)).setText(velviRelData.getAlertDescription());
        ((VelviRel) findViewCached(ru.fenrania.fdocmob.R.id.offered_card_card)).setType(velviRelData.getCardType());
    }

    // Finds a view in the dialog's root by id, remembering found views.
    public final View findViewCached(int i) {
        LinkedHashMap linkedHashMap = this.viewCache15;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        // On a cache miss with no root view, or no view with that id, null is returned without
        // caching, so the next call searches again.
        if (view == null) {
            View view2 = getView();
            view = null;
            if (view2 != null) {
                view = view2.findViewById(i);
                if (view != null) {
                    linkedHashMap.put(Integer.valueOf(i), view);
                } else {
                    return view;
                }
            }
        }
        return view;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        onCreateDialog.setOnShowListener(BottomSheetShowListener.EXPAND_LISTENER);
        return onCreateDialog;
    }
}
