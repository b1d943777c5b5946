package visit.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import app.search.BaseFragment;

import ru.fenrania.jaldenia.ui.screens.more.requests.history.RequestsHistoryFragment;

/**
 * The case of HistoryRefreshListener whose screen (the requests history) is not in the build yet,
 * moved here unchanged with the same (fragment, kind) shape; it goes back into
 * HistoryRefreshListener with its screen.
 */
public final class HistoryRefreshListenerPending implements SwipeRefreshLayout.OnRefreshListener {
  public final int kind;
  public final BaseFragment fragment;

  public HistoryRefreshListenerPending(BaseFragment baseFragment, int i) {
    this.kind = i;
    this.fragment = baseFragment;
  }

  @Override
  public final void onRefresh() {
    switch (this.kind) {
      default:
        RequestsHistoryFragment requestsHistoryFragment = (RequestsHistoryFragment) this.fragment;
        int i3 = RequestsHistoryFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(requestsHistoryFragment, "this$0");
        requestsHistoryFragment.requirePresenter().refresh();
        return;
    }
  }
}
