/*
 * Depending on kind and the payload type paired with it, either builds a fragment for Cicerone or
 * handles a swipe-to-refresh by asking a presenter or fragment to reload. On the creator path,
 * create passes the factory to f and casts the result to Fragment. On the refresh path, onRefresh
 * casts payload to the type that kind names and calls one method on it. Both fields are final, so
 * one instance keeps a single behaviour for its lifetime.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import ru.fenrania.jaldenia.domain.models.Prescription;
import ru.fenrania.jaldenia.domain.models.PromotionData;
import ru.fenrania.jaldenia.ui.screens.prescriptions.cancellation.PrescriptionCancellationFragment;
import ru.fenrania.jaldenia.ui.screens.services.form.ServiceRequestFormFragment;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import com.github.terrakok.cicerone.androidx.Creator;

import ru.fenrania.jaldenia.ui.screens.balance.main_new.NewBalancePresenter;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card.VelviRelPresenter;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.join.PrivilegeProgramJoinPresenter;
import ru.fenrania.jaldenia.ui.screens.balance.product.ProductPresenter;
import ru.fenrania.jaldenia.ui.screens.referrals.ReferralsPresenter;
import app.requests.RequestsListFragment;


/**
 * Payload type depends on kind, and a wrong pairing fails with ClassCastException. f handles kind
 * 0 (promotion form) and any other value (prescription cancellation); onRefresh handles kinds 2 to
 * 6 and sends any other value to the referrals presenter.
 * The cases here are those of the screens now in the build (f, the screen creator, 2 balance,
 * 3 product, 4 privilege card, 5 privilege programme join, 6 a request list's swipe refresh, the
 * default referrals). f is Cicerone's
 * Creator.create under R8's name.
 */
public final class FormOrPrescriptionScreen implements Creator<FragmentFactory, Fragment>, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Chooses both the fragment built by f and the action run by onRefresh.
     */
    public final int kind;
    /**
     * Untyped; each branch casts it to the type it needs.
     */
    public final Object payload;

    public FormOrPrescriptionScreen(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Fragment create(FragmentFactory factory) {
        // f returns Object, so the cast to Fragment happens here; both branches of f return a
        // Fragment.
        return (Fragment) f(factory);
    }

    /**
     * Takes the fragment factory as Object and casts it. The factory is only null-checked; the
     * fragment is built with a plain constructor, and its argument bundle holds the payload under
     * one key.
     */
    public final Object f(Object object) {
        switch (kind) {
            case 0: {
                PromotionData promotionData = (PromotionData) payload;
                FragmentFactory factory = (FragmentFactory) object;
                // The null checks run after the casts, so a null payload passes the cast and fails
                // here instead.
                Intrinsics.checkNotNullParameter(promotionData, "$promotion");
                Intrinsics.checkNotNullParameter(factory, "it");
                ServiceRequestFormFragment.Companion companion = ServiceRequestFormFragment.companion;
                Fragment fragment = new ServiceRequestFormFragment();
                fragment.setArguments(BundleKt.bundleOf(new kotlin.Pair<>("ServiceRequestFormFragment.Params", promotionData)));
                return fragment;
            }
            default: {
                Prescription prescription = (Prescription) payload;
                FragmentFactory factory = (FragmentFactory) object;
                Intrinsics.checkNotNullParameter(prescription, "$prescription");
                Intrinsics.checkNotNullParameter(factory, "it");
                PrescriptionCancellationFragment.Companion companion = PrescriptionCancellationFragment.Companion;
                Fragment fragment = new PrescriptionCancellationFragment();
                fragment.setArguments(BundleKt.bundleOf(new kotlin.Pair<>("PrescriptionCancellationFragment.params", prescription)));
                return fragment;
            }
        }
    }

    @Override
    public final void onRefresh() {
        // Each case makes a single call and returns. Kinds 0 and 1 also fall into the default
        // case.
        switch (kind) {
            case 2:
                NewBalancePresenter presenter = (NewBalancePresenter) payload;
                presenter.reloadBalance();
                return;
            case 3:
                ProductPresenter productPresenter = (ProductPresenter) payload;
                productPresenter.reloadHistory();
                return;
            case 4:
                VelviRelPresenter velviRelPresenter = (VelviRelPresenter) payload;
                velviRelPresenter.updateCache();
                return;
            case 5:
                PrivilegeProgramJoinPresenter privilegeProgramJoinPresenter = (PrivilegeProgramJoinPresenter) payload;
                privilegeProgramJoinPresenter.refresh();
                return;
            case 6:
                RequestsListFragment requestsListFragment = (RequestsListFragment) payload;
                // The fragment is null-checked before its presenter is fetched and refreshed. The
                // other cases call straight through, so a null payload there throws a
                // NullPointerException on the call.
                Intrinsics.checkNotNullParameter(requestsListFragment, "this$0");
                requestsListFragment.getPresenter().refresh();
                return;
            default:
                ReferralsPresenter referralsPresenter = (ReferralsPresenter) payload;
                referralsPresenter.updateCache();
                return;
        }
    }
}
