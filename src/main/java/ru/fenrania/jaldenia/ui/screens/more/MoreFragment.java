/*
 * "More" tab screen. onViewReady attaches click handlers to the menu rows; nearly all of them
 * navigate through the presenter's Router with a NavigationCommand whose flag is true. The support
 * row instead opens a topic dialog, whose choice returns through the "support.topic" fragment
 * result and then leads to the support message screen. The MainView methods below fill row
 * subtitles and the version text from data the presenter pushes through its view state. Views are
 * found once and kept in viewCache, which is emptied when the view is destroyed or pending
 * requests are cleared.
 */
package ru.fenrania.jaldenia.ui.screens.more;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.api3.PrescriptionScreen;
import callbacks.MapClinicsCallback;
import app.fennotia.ClinicSelection;
import app.navigation.NavigationCommand;
import documents.DocumentsHistoryScreen;
import app.mainscreen.MainView;
import app.mapper.DataMapper;
import mapper.FragmentResults;
import app.measurement.AppHelpers;
import moxy.presenter.InjectPresenter;
import app.navigation.EpassOrNetworkLogScreen;
import app.navigation.SupportMessageScreen;
import app.util.result.SynchronizedLazy;
import kotlin.Unit;
import app.navigation.Router;
import ru.fenrania.jaldenia.domain.models.ZalreLiaData;
import ru.fenrania.jaldenia.ui.common.views.TabMenuView;
import ru.fenrania.jaldenia.ui.screens.more.support.choosetopic.SupportChooseTopicDialogFragment;
import ru.fenrania.fdocmob.R;
import app.search.BaseFragment;
import app.tasks.ClinicsListCallback;
import app.tasks.Screen;
import app.tasks.SystemInteractor;
import app.ui.ViewUtils;

import java.util.LinkedHashMap;

public final class MoreFragment extends BaseFragment implements MainView {

    /**
     * Set once in the constructor to fragment_more and returned by getLayoutId.
     */
    public final int layoutRes;
    /**
     * Holds the support topic dialog produced by SupportDialogFactory. showChooseZalreLiaDialog
     * reads it through getValue.
     */
    public final SynchronizedLazy supportDialog = (SynchronizedLazy) DataMapper.synchronizedLazy(SupportDialogFactory.INSTANCE);
    /**
     * Raw map from view id, boxed to Integer, to the View found for it. Clearing it stops views
     * from a destroyed hierarchy being returned after the view is recreated.
     */
    public LinkedHashMap viewCache;

    /**
     * Filled in by MoreFragment$$PresentersBinder.bind. It is read only through getPresenter in
     * the handlers, so it must be bound before any row is clicked.
     */
    @InjectPresenter
    public MorePresenter presenter;

    public MoreFragment() {
        viewCache = new LinkedHashMap();
        layoutRes = R.layout.fragment_more;
    }

    @Override
    public final int getLayoutId() {
        return layoutRes;
    }

    @Override
    public final void onViewReady() {
        // Each handler returns Unit.INSTANCE because the click callbacks are Kotlin functions. The
        // string tag passed to NavigationCommand differs per row.
        TabMenuView epass = (TabMenuView) findCachedViewById(R.id.more_epass);
        ViewUtils.onClick(epass, () -> {
            Router router = getPresenter().getRouter();
            router.navigate(new NavigationCommand("Epass", new EpassOrNetworkLogScreen(null, 0), true));
            return Unit.INSTANCE;
        });
        TabMenuView myDocuments = (TabMenuView) findCachedViewById(R.id.more_my_documents);
        ViewUtils.onClick(myDocuments, () -> {
            Router router = getPresenter().getRouter();
            router.navigate(new NavigationCommand("MyDocuments", DocumentsHistoryScreen.MY_DOCUMENTS, true));
            return Unit.INSTANCE;
        });
        TabMenuView balance = (TabMenuView) findCachedViewById(R.id.more_balance);
        ViewUtils.onClick(balance, () -> {
            Router router = getPresenter().getRouter();
            router.navigate(new NavigationCommand("Balance", Screen.BALANCE, true));
            return Unit.INSTANCE;
        });
        TabMenuView healthcareProgram = (TabMenuView) findCachedViewById(R.id.more_healthcare_program);
        ViewUtils.onClick(healthcareProgram, () -> {
            Router router = getPresenter().getRouter();
            router.navigate(new NavigationCommand("HealthcareActive", DocumentsHistoryScreen.HEALTHCARE_ACTIVE, true));
            return Unit.INSTANCE;
        });
        TabMenuView privilegeProgram = (TabMenuView) findCachedViewById(R.id.more_privilege_program);
        ViewUtils.onClick(privilegeProgram, () -> {
            Router router = getPresenter().getRouter();
            router.navigate(new NavigationCommand("VelviRel", DocumentsHistoryScreen.PRIVILEGE_CARD, true));
            return Unit.INSTANCE;
        });
        TabMenuView clinicsMap = (TabMenuView) findCachedViewById(R.id.more_clinics_map);
        ViewUtils.onClick(clinicsMap, () -> {
            MorePresenter presenter = getPresenter();
            // A new AllClinics selection is built on every click and passed to whichever
            // destination the toggle selects.
            ClinicSelection.AllClinics selection = new ClinicSelection.AllClinics(false, 1, null);
            // Reading featureToggles here is what first triggers its lazy Koin lookup, if nothing
            // else has read it before.
            boolean mapEnabled = ((PrescriptionScreen) presenter.featureToggles.getValue()).isCompleted();
            Router router = presenter.getRouter();
            NavigationCommand command;
            // the feature toggle decides between the map and the plain list of clinics
            if (mapEnabled) {
                command = new NavigationCommand("MapClinics", new MapClinicsCallback(selection, 15), true);
            } else {
                command = new NavigationCommand("ClinicsList", new ClinicsListCallback(selection, 21), true);
            }
            router.navigate(command);
            return Unit.INSTANCE;
        });
        TabMenuView promotions = (TabMenuView) findCachedViewById(R.id.more_promotions);
        ViewUtils.onClick(promotions, () -> {
            Router router = getPresenter().getRouter();
            // Promotions reuses MapClinicsCallback but passes no clinic selection.
            router.navigate(new NavigationCommand("Promotions", new MapClinicsCallback(null, 17), true));
            return Unit.INSTANCE;
        });
        TabMenuView requests = (TabMenuView) findCachedViewById(R.id.more_requests);
        ViewUtils.onClick(requests, () -> {
            Router router = getPresenter().getRouter();
            router.navigate(new NavigationCommand("RequestsHistory", SystemInteractor.REQUESTS_HISTORY, true));
            return Unit.INSTANCE;
        });
        TabMenuView support = (TabMenuView) findCachedViewById(R.id.more_support);
        ViewUtils.onClick(support, () -> {
            // Support does not navigate directly. It routes through the view state, which calls
            // showChooseZalreLiaDialog on the attached view.
            getPresenter().getViewState().showChooseZalreLiaDialog();
            return Unit.INSTANCE;
        });
        TabMenuView about = (TabMenuView) findCachedViewById(R.id.more_about);
        ViewUtils.onClick(about, () -> {
            Router router = getPresenter().getRouter();
            router.navigate(new NavigationCommand("AboutApp", DocumentsHistoryScreen.ABOUT_APP, true));
            return Unit.INSTANCE;
        });

        // Receives the topic picked in SupportChooseTopicDialogFragment under the "support.topic"
        // key. The result is cast to Bundle, so another sender on this key must also send a
        // Bundle.
        FragmentResults.setListener(this, "support.topic", (key, result) -> {
            Bundle bundle = (Bundle) result;
            ZalreLiaData data = SupportChooseTopicDialogFragment.Companion.getTopic(bundle);
            // If getTopic yields null, nothing happens and the user stays on this screen.
            if (data != null) {
                Router router = getPresenter().getRouter();
                router.navigate(new NavigationCommand("Support", new SupportMessageScreen(data, false), true));
            }
            return Unit.INSTANCE;
        });
    }

    // Looks a view up once and keeps it in the cache until the view is destroyed
    public final View findCachedViewById(int id) {
        LinkedHashMap cache = viewCache;
        View view = (View) cache.get(id);
        // On a cache miss, a null getView() or a failed findViewById returns null and stores
        // nothing, so a later call tries again. For example, asking for more_balance before the
        // view exists gives null, and the same call after creation finds and caches it.
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    /**
     * Returns the Moxy-bound field without a null check.
     */
    public final MorePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void clearPendingRequests() {
        viewCache.clear();
    }

    @Override
    public final void onDestroyView() {
        // The superclass runs first, and then the cache is emptied so the next view hierarchy is
        // looked up afresh.
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public final void showActionsSubtitle(int actions) {
        ((TabMenuView) findCachedViewById(R.id.more_promotions))
                .setSubtitle(actions > 0
                ? getResources().getQuantityString(R.plurals.promotions, actions, Integer.valueOf(actions))
                : null);
    }

    @Override
    public final void showClinicsSubtitle(int count) {
        ((TabMenuView) findCachedViewById(R.id.more_clinics_map))
                .setSubtitle(getString(R.string.more_clinics_subtitle, Integer.valueOf(count)));
    }

    @Override
    public final void showAppVersion(String version) {
        ((TextView) findCachedViewById(R.id.more_version))
                .setText(getString(R.string.more_version, version));
    }

    @Override
    public final void showCurrentHealthcare(String program) {
        ((TabMenuView) findCachedViewById(R.id.more_healthcare_program)).setSubtitle(program);
    }

    @Override
    public final void showUserPrivilege(String privilege) {
        ((TabMenuView) findCachedViewById(R.id.more_privilege_program)).setSubtitle(privilege);
    }

    @Override
    public final void showBalance(float balance) {
        ((TabMenuView) findCachedViewById(R.id.more_balance)).setSubtitle(AppHelpers.formatCurrency(balance));
    }

    @Override
    public final void showChooseZalreLiaDialog() {
        // getFragmentManager is null when the fragment is not attached. In that case the dialog is
        // skipped rather than failing. It is shown under the tag "ChooseZalreLia".
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            ((SupportChooseTopicDialogFragment) supportDialog.getValue()).show(fragmentManager, "ChooseZalreLia");
        }
    }
}
