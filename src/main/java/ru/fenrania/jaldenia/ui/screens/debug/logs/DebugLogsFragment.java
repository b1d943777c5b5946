/*
 * Lists the stored network log files and opens one when it is clicked. DebugLogsPresenter sorts
 * the file names and passes them to showLogs, which fills the adapter. OpenLogAction turns a click
 * on a row into navigation to the detail screen for the name at that position. Views come through
 * findViewCached, whose cache is emptied when the view is destroyed or when clearPendingRequests
 * is called.
 */
package ru.fenrania.jaldenia.ui.screens.debug.logs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.logs.DebugLogsView;
import app.measurement.RecyclerUtils;
import app.navigation.EpassOrNetworkLogScreen;
import app.search.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.adapter.ItemAdapter;

import java.util.LinkedHashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;

public final class DebugLogsFragment extends BaseFragment implements DebugLogsView {

    public final int layoutId = R.layout.fragment_network_logs;
    /**
     * Built once in the constructor and kept when the view is recreated; onViewReady attaches it
     * to the list again each time.
     */
    public final ItemAdapter<String> logsAdapter;
    public LinkedHashMap viewCache;

    @Override
    public final void clearPendingRequests() {
        this.viewCache.clear();
    }

    @InjectPresenter
    public DebugLogsPresenter presenter;

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    // Looks the view up once and caches it by id
    public final View findViewCached(int i) {
        View view;
        LinkedHashMap linkedHashMap = this.viewCache;
        View view2 = (View) linkedHashMap.get(Integer.valueOf(i));
        if (view2 != null) {
            return view2;
        }
        View view3 = getView();
        if (view3 == null || (view = view3.findViewById(i)) == null) {
            return null;
        }
        linkedHashMap.put(Integer.valueOf(i), view);
        return view;
    }

    // Opens the detail screen of the clicked log file
    private final class OpenLogAction extends Lambda implements Function2 {
        OpenLogAction() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // The clicked name is only checked for null; the name that is opened is taken from
            // presenter.logNames by position.
            String fileName = (String) obj;
            int positionInAdapter = ((Number) obj2).intValue();
            Intrinsics.checkNotNullParameter(fileName, "<anonymous parameter 0>");
            DebugLogsPresenter debugLogsPresenter = DebugLogsFragment.this.presenter;
            if (debugLogsPresenter != null) {
                app.navigation.Router router = debugLogsPresenter.getRouter();
                // This lookup depends on the adapter holding the same list, in the same order,
                // that the presenter passed to showLogs. For example, a click on row 2 opens
                // logNames.get(2).
                String logName = debugLogsPresenter.logNames.get(positionInAdapter);
                Intrinsics.checkNotNullParameter(logName, "fileName");
                router.navigateTo(new app.navigation.NavigationCommand("NetworkLogDetail", new EpassOrNetworkLogScreen(logName, 1), true));
                return Unit.INSTANCE;
            }
            // Reached only when a click arrives before Moxy has bound the presenter.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    public DebugLogsFragment() {
        super();
        this.viewCache = new LinkedHashMap();
        // Each row uses the network_log_item layout, gets its holder from LogItemHolderFactory and
        // reports clicks to OpenLogAction.
        this.logsAdapter = new ItemAdapter<>(R.layout.network_log_item, LogItemHolderFactory.INSTANCE, new OpenLogAction());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void onViewReady() {
        MainToolbar debug_network_logs_toolbar = (MainToolbar) findViewCached(R.id.debug_network_logs_toolbar);
        Intrinsics.checkNotNullExpressionValue(debug_network_logs_toolbar, "debug_network_logs_toolbar");
        debug_network_logs_toolbar.setNavigationAction(null);
        RecyclerView debug_network_logs_list = (RecyclerView) findViewCached(R.id.debug_network_logs_list);
        Intrinsics.checkNotNullExpressionValue(debug_network_logs_list, "debug_network_logs_list");
        // The list is set up through RecyclerUtils before the adapter is attached.
        RecyclerUtils.setup(debug_network_logs_list);
        ((RecyclerView) findViewCached(R.id.debug_network_logs_list)).setAdapter(this.logsAdapter);
    }

    @Override
    public void showLogs(List<String> logs) {
        Intrinsics.checkNotNullParameter(logs, "logs");
        // Receives the sorted names from the presenter, and an empty list leaves the screen with
        // no rows.
        this.logsAdapter.setItems(logs);
    }
}
