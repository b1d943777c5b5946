package app.navigation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.fenrania.jaldenia.ui.screens.balance.main_new.NewBalancePresenter;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card.VelviRelPresenter;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.join.PrivilegeProgramJoinPresenter;


/**
 * Payload type depends on kind, and a wrong pairing fails with ClassCastException. f handles kind
 * 0 (promotion form) and any other value (prescription cancellation); onRefresh handles kinds 2 to
 * 6 and sends any other value to the referrals presenter.
 * The cases here are those of the screens now in the build (2 balance, 4 privilege card, 5 privilege programme join); the others, f among them,
 * stand unchanged in FormOrPrescriptionScreenPending (out of the build) until their screens return.
 */
public final class FormOrPrescriptionScreen implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object payload;

    public FormOrPrescriptionScreen(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onRefresh() {
        // Refresh kinds do not overlap with f: kinds 0 and 1 fall through to the referrals branch
        // here.
        switch (kind) {
            case 2:
                NewBalancePresenter presenter = (NewBalancePresenter) payload;
                presenter.reloadBalance();
                return;
            case 4:
                VelviRelPresenter velviRelPresenter = (VelviRelPresenter) payload;
                velviRelPresenter.updateCache();
                return;
            case 5:
                PrivilegeProgramJoinPresenter privilegeProgramJoinPresenter = (PrivilegeProgramJoinPresenter) payload;
                privilegeProgramJoinPresenter.refresh();
                return;
        }
    }
}
