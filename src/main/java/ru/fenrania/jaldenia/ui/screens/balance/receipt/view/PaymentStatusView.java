/*
 * A frame that inflates its payment-status layout into itself and shows a ReceiptPaymentStatus as
 * an icon plus a title. showStatus makes the root visible and, for every status other than WAIT,
 * posts a task on the main looper that hides it again after five seconds. Child views are reached
 * through findCachedView, which keeps each view it finds in viewCache by id so later calls skip
 * the hierarchy search.
 */
package ru.fenrania.jaldenia.ui.screens.balance.receipt.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.LinkedHashMap;

import app.ui.ViewUtils;

import receipt.ui.ReceiptPaymentStatus;

import ru.fenrania.fdocmob.R;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentStatusView extends FrameLayout {
    /**
     * Maps view ids to views already found in this frame; it is filled lazily by findCachedView.
     */
    public LinkedHashMap viewCache;

    public PaymentStatusView(
            Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewCache = new LinkedHashMap();
        // Passing true attaches the inflated layout to this frame, which is why the ids used below
        // can be found with this view's own findViewById.
        LayoutInflater.from(getContext()).inflate(R.layout.view_payment_status, this, true);
    }

    public final void showStatus(ReceiptPaymentStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        FrameLayout frameLayout = (FrameLayout) findCachedView(R.id.payment_status_root);
        Intrinsics.checkNotNullExpressionValue(frameLayout, "payment_status_root");
        ViewUtils.setVisible(frameLayout, true, 8);
        ((ImageView) findCachedView(R.id.payment_status_image)).setImageResource(status.iconRes);
        ((TextView) findCachedView(R.id.payment_status_text)).setText(status.titleRes);
        // WAIT stays shown until another status is set; any other status is shown for 5000 ms, for
        // example a success icon and title disappear five seconds after this call.
        if (status != ReceiptPaymentStatus.WAIT) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> ViewUtils.setVisible(frameLayout, false, 8), 5000);
        }
    }

    // Looks a view up once and caches it by id.
    public final View findCachedView(
            int id) {
        LinkedHashMap hashMap = this.viewCache;
        View view = (View) hashMap.get(id);
        // Only a non-null result is cached, so an id that is absent now is searched again on the
        // next call instead of being stuck as null.
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                hashMap.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
