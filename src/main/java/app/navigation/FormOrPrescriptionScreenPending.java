package app.navigation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.fenrania.jaldenia.ui.screens.balance.product.ProductPresenter;
import ru.fenrania.jaldenia.ui.screens.referrals.ReferralsPresenter;

import app.requests.RequestsListFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The cases of FormOrPrescriptionScreen whose screens are not in the build yet (out of the build);
 * each moves back unchanged with its screen.
 *
 * Payload type depends on kind, and a wrong pairing fails with ClassCastException. f handles kind
 * 0 (promotion form) and any other value (prescription cancellation); onRefresh handles kinds 2 to
 * 6 and sends any other value to the referrals presenter.
 */
public final class FormOrPrescriptionScreenPending implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object payload;

    public FormOrPrescriptionScreenPending(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onRefresh() {
        // Refresh kinds do not overlap with f: kinds 0 and 1 fall through to the referrals branch
        // here.
        switch (kind) {
            case 6:
                RequestsListFragment requestsListFragment = (RequestsListFragment) payload;
                // Read only for its class; the value is unused.
                int defaultFlag = RequestsListFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(requestsListFragment, "this$0");
                requestsListFragment.getPresenter().refresh();
                return;
        }
    }
}
