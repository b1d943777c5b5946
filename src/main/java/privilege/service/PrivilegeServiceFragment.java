/*
 * Shows the name and description of one privilege card service read from the fragment arguments,
 * and wires a call button for it. onViewReady demands the service first and throws if it is
 * absent. It then fills the toolbar, the texts and the button through a per-view cache that
 * onDestroyView clears.
 */
package privilege.service;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import java.util.LinkedHashMap;

import app.search.BaseFragment;

import app.analyzes.ItemClickListener;

import ru.fenrania.jaldenia.domain.models.VelviRelServiceData;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.fdocmob.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Фрагмент с описанием услуги привилегированной карты
 */
public final class PrivilegeServiceFragment extends BaseFragment {

    public final int layoutId;

    /**
     * Maps view id to View for the current hierarchy only; it never holds nulls.
     */
    public LinkedHashMap viewCache;

    public static final Companion companion = new Companion();

    @Override
    public final void clearPendingRequests() {
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Serves a cached view, or finds it in the root and caches it; yields null before the view
     * exists or for an unknown id.
     */
    public final View findCachedView(int id) {
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    this.viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so that a recreated view is looked up afresh.
        this.viewCache.clear();
    }

    @Override
    public final void onViewReady() {
        final VelviRelServiceData service = (VelviRelServiceData) this.requireArguments()
                .getParcelable("privilege_service");
        // Without a service nothing can be shown, so the screen fails with
        // IllegalArgumentException before touching any view.
        if (service == null) {
            throw new IllegalArgumentException("Privilege service is required");
        }

        final MainToolbar toolbar = (MainToolbar) this.findCachedView(R.id.privilege_service_toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "privilege_service_toolbar");
        MainToolbar.setNavigationActionDefault(toolbar, null, 1, null);
        TextView title = (TextView) this.findCachedView(R.id.privilege_service_title);
        title.setText(service.getName());
        final TextView description = (TextView) this.findCachedView(R.id.privilege_service_description);
        description.setText(service.getDescription());
        final AppCompatButton callButton = (AppCompatButton) this.findCachedView(R.id.privilege_service_call_button);
        // The click is handed to ItemClickListener together with this fragment and the service.
        callButton.setOnClickListener(new ItemClickListener(this, service, 5));
    }

    public PrivilegeServiceFragment() {
        super();
        this.viewCache = new LinkedHashMap();
        this.layoutId = R.layout.fragment_privilege_service;
    }

    public static final class Companion {
    }
}
