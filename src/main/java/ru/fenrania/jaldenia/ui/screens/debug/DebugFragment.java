/*
 * Shows a debug screen where the user can switch the app between its production and development
 * hosts, and open the network logs. DebugPresenter drives it through the HostsView methods:
 * showHosts fills in both host addresses, toggleCurrentHost marks the current host, and
 * showRestartRequiredDialog asks for a restart after a switch. Views are looked up through
 * findViewCached. Its id-to-view map is emptied in onDestroyView, so a recreated layout never gets
 * views from the old one.
 */
package ru.fenrania.jaldenia.ui.screens.debug;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.hosts.HostsView;
import app.listeners.ActionClickListener;
import app.listeners.DevHostClickListener;
import app.search.BaseFragment;
import app.ui.ContextExtensionsKt;
import app.ui.click.ClickDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import moxy.presenter.InjectPresenter;

import java.util.LinkedHashMap;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.domain.models.HostType;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;

public final class DebugFragment extends BaseFragment implements HostsView {

    public static final int DEFAULT_ID = 0;
    public final int layoutId = R.layout.fragment_debug;
    /**
     * Maps view ids to views already found, and only findViewCached fills it.
     */
    public LinkedHashMap viewCache;

    /**
     * Empties the same cache that onDestroyView empties.
     */
    @Override
    public final void clearPendingRequests() {
        this.viewCache.clear();
    }

    @InjectPresenter
    public DebugPresenter presenter;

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
        // If there is no root view yet, or the layout has no view with this id, null is returned
        // and nothing is cached, so a later call looks again.
        if (view3 == null || (view = view3.findViewById(i)) == null) {
            return null;
        }
        linkedHashMap.put(Integer.valueOf(i), view);
        return view;
    }

    public DebugFragment() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    /**
     * Returns the injected presenter, or throws if Moxy has not bound it yet.
     */
    public final DebugPresenter getPresenter() {
        DebugPresenter debugPresenter = this.presenter;
        if (debugPresenter != null) {
            return debugPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void onViewReady() {
        // The toolbar gets a null navigation action, and the two host rows and the logs entry get
        // click listeners built with this fragment.
        MainToolbar debug_toolbar = (MainToolbar) findViewCached(R.id.debug_toolbar);
        Intrinsics.checkNotNullExpressionValue(debug_toolbar, "debug_toolbar");
        debug_toolbar.setNavigationAction(null);
        ((ConstraintLayout) findViewCached(R.id.debug_prod_host_container)).setOnClickListener(new ClickDispatcher(this, 16));
        ((ConstraintLayout) findViewCached(R.id.debug_dev_host_container)).setOnClickListener(new DevHostClickListener(this, 16));
        ((TextView) findViewCached(R.id.debug_network_logs)).setOnClickListener(new ActionClickListener(this, 11));
    }

    @Override
    public void showHosts(String prodHost, String devHost) {
        Intrinsics.checkNotNullParameter(prodHost, "prodHost");
        Intrinsics.checkNotNullParameter(devHost, "devHost");
        LinearLayout debug_hosts_container = (LinearLayout) findViewCached(R.id.debug_hosts_container);
        Intrinsics.checkNotNullExpressionValue(debug_hosts_container, "debug_hosts_container");
        // The value 0 is View.VISIBLE, so the hosts block is shown when the presenter supplies
        // both addresses.
        debug_hosts_container.setVisibility(0);
        ((TextView) findViewCached(R.id.debug_prod_host)).setText(prodHost);
        ((TextView) findViewCached(R.id.debug_dev_host)).setText(devHost);
    }

    @Override
    public void showRestartRequiredDialog() {
        Context context = getContext();
        // No dialog is shown when the fragment has no context, for example after it is detached.
        if (context != null) {
            // Closes the app so that the new host is used on the next start
            final class RestartAction extends Lambda implements Function0 {
                RestartAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    // The task is removed first and then the process exits, so the next launch
                    // starts fresh and reads the newly stored host. The throw after System.exit is
                    // reached only if that call returns.
                    DebugFragment.this.requireActivity().finishAndRemoveTask();
                    System.exit(0);
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                }
            }
            // OK runs RestartAction. Cancel has no action, so the new host stays stored but is not
            // used until the app restarts.
            ContextExtensionsKt.showAlertDialog(context, null, "Внимание!", null, "Для активации нового хоста, необходимо перезапустить приложение", android.R.string.ok, new RestartAction(), android.R.string.cancel, null, false);
        }
    }

    @Override
    public void toggleCurrentHost(HostType hostType) {
        // Only the radio button for the given host stays enabled: for PROD the dev button is
        // disabled, and for DEV the prod button is disabled.
        Intrinsics.checkNotNullParameter(hostType, "hostType");
        ((AppCompatRadioButton) findViewCached(R.id.debug_prod_button)).setEnabled(hostType == HostType.PROD);
        ((AppCompatRadioButton) findViewCached(R.id.debug_dev_button)).setEnabled(hostType == HostType.DEV);
    }
}
