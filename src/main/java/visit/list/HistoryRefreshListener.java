package visit.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import app.search.BaseFragment;

import ru.fenrania.jaldenia.ui.screens.more.requests.history.RequestsHistoryFragment;
import ru.fenrania.jaldenia.ui.screens.visits.list.VisitsListFragment;

/**
 * One refresh listener shared by two screens. kind 0 refreshes the visits list, and any other
 * value refreshes request history (the visits case waits in HistoryRefreshListenerPending until
 * the visits list is in the build).
 */
public final class HistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final int kind;
  public final BaseFragment fragment;

  public HistoryRefreshListener(BaseFragment baseFragment, int i) {
    this.kind = i;
    this.fragment = baseFragment;
  }

  @Override
  public final void onRefresh() {
    switch (this.kind) {
      case 0:
        // The cast fails if kind and the fragment type disagree, so kind must match the fragment
        // passed in.
        VisitsListFragment visitsListFragment = (VisitsListFragment) this.fragment;
        Intrinsics.checkNotNullParameter(visitsListFragment, "this$0");
        visitsListFragment.getPresenter().refreshHistory();
        return;
      default:
        RequestsHistoryFragment requestsHistoryFragment = (RequestsHistoryFragment) this.fragment;
        Intrinsics.checkNotNullParameter(requestsHistoryFragment, "this$0");
        requestsHistoryFragment.requirePresenter().refresh();
        return;
    }
  }
}
