/*
 * Shows the choice of registration type. Once the view is ready, onViewReady sets up the toolbar,
 * wires the two buttons to the presenter with codes 1 and 2, and listens for fragment results
 * under "REQUEST_ESIA_AUTH". A result that carries an error message is shown through the
 * messenger. Otherwise its phone, SMS data and esia id become an SmsRequestTask, and the router
 * opens "SmsByCardNumber". Views come through findViewCached, whose map clearPendingRequests and
 * onDestroyView empty so views from a destroyed layout are not reused. The presenter calls
 * showProgress and hideProgress through the view interface to toggle the overlay.
 */
package ru.fenrania.jaldenia.ui.screens.auth.registration_types;

import android.os.Bundle;
import android.view.View;

import registration.types.RegistrationTypesView;

import mapper.FragmentResults;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.config.ConfigService;

import java.util.LinkedHashMap;

import app.ui.MainToolbarHelper;
import app.ui.ViewUtils;

import app.search.BaseFragment;

import moxy.presenter.InjectPresenter;

import app.navigation.Router;

import app.navigation.NavigationCommand;

import app.tasks.SmsRequestTask;

import ru.fenrania.jaldenia.domain.models.SmsRequestData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay;
import ru.fenrania.jaldenia.ui.common.views.TabMenuView;
import ru.fenrania.jaldenia.ui.screens.webview.WebViewFragment;

import ru.fenrania.fdocmob.R;

import app.ui.auth.FlowType;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Экран с выбором способа регистрации
 */
public final class RegistrationTypesFragment extends BaseFragment implements RegistrationTypesView {

    /**
     * The binder fills this field with the presenter it provides; the click and result listeners
     * read it through getPresenter.
     */
    @InjectPresenter
    public RegistrationTypesPresenter presenter;

    /**
     * Кэш найденных view по id
     */
    public LinkedHashMap viewCache = new LinkedHashMap<>();
    public final int layoutResId = R.layout.fragment_registration_types;

    public RegistrationTypesFragment() {
        super();
    }

    @Override
    public final void onViewReady() {
        MainToolbar toolbar = (MainToolbar) findViewCached(R.id.registration_types_toolbar);
        toolbar.setupWithBackIconAndUpBackStackListener(null);
        // This is the same toolbar as above, now returned from the cache.
        MainToolbar toolbar1 = (MainToolbar) findViewCached(R.id.registration_types_toolbar);
        toolbar1.setTitle(getString(R.string.phone_registration_title));
        toolbar1.inflateMenu(R.menu.menu_call);
        MainToolbarHelper.addCallMenuItem(toolbar1);
        TabMenuView esiaButton = (TabMenuView) findViewCached(R.id.registration_types_esia_button);
        final class EsiaButtonClickListener extends Lambda implements Function0 {
            public EsiaButtonClickListener() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Code 1 makes the presenter show progress and start the coroutine that requests
                // the esia registration URL.
                RegistrationTypesFragment.this.getPresenter().onRegistrationTypeSelected(1);
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setOnClick(esiaButton, new EsiaButtonClickListener());
        TabMenuView defaultButton = (TabMenuView) findViewCached(R.id.registration_types_default_button);
        final class DefaultButtonClickListener extends Lambda implements Function0 {
            public DefaultButtonClickListener() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Code 2 makes the presenter navigate to the "Phone" screen in the REGISTRATION
                // flow.
                RegistrationTypesFragment.this.getPresenter().onRegistrationTypeSelected(2);
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setOnClick(defaultButton, new DefaultButtonClickListener());
        final class EsiaAuthResultListener extends Lambda implements kotlin.jvm.functions.Function2 {
            public EsiaAuthResultListener() {
                super(2);
            }

            @Override
            public final Object invoke(Object key, Object result) {
                String requestKey = (String) key;
                Bundle bundle = (Bundle) result;
                WebViewFragment.EsiaResult item = WebViewFragment.Companion.getEsiaResult(bundle);
                // When getEsiaResult yields null, the result is ignored and nothing is shown or
                // opened.
                if (item != null) {
                    BasePresenter presenter = RegistrationTypesFragment.this.getPresenter();
                    // An error message takes precedence: it is shown and no navigation happens.
                    if (item.errorMessage != null) {
                        // The mask 29 leaves every showError argument except the message at its
                        // default.
                        ConfigService.Companion.showError$default(presenter.getMessenger(), null, item.errorMessage, null, 0, null, 29, null);
                    } else {
                        Router router = presenter.getRouter();
                        FlowType flowType = FlowType.REGISTRATION;
                        String phone = item.phone;
                        // A successful result must carry phone and smsType; checkNotNull throws if
                        // either is null.
                        Intrinsics.checkNotNull(phone);
                        Integer smsType = item.smsType;
                        Intrinsics.checkNotNull(smsType);
                        int smsTypeValue = smsType;
                        String smsChannel = item.smsChannel;
                        String smsTarget = item.smsTarget;
                        // smsChannel and smsTarget are passed through unchecked, unlike phone and
                        // smsType.
                        SmsRequestData data = new SmsRequestData(smsTypeValue, smsChannel, smsTarget);
                        String esiaId = item.esiaId;
                        SmsRequestTask task = new SmsRequestTask(flowType, phone, data, esiaId);
                        router.navigateTo(new NavigationCommand("SmsByCardNumber", task, true));
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // The listener is registered in onViewReady, so each new view of this fragment listens for
        // results under this key.
        FragmentResults.setListener(this, "REQUEST_ESIA_AUTH", new EsiaAuthResultListener());
    }

    @Override
    public final void clearPendingRequests() {
        // Dropping the cached views makes later lookups go back to the current layout.
        this.viewCache.clear();
    }

    /** метод определения id макета */
    @Override
    public final int getLayoutId() {
        return layoutResId;
    }

    /** Поиск view по id с кэшированием */
    public final View findViewCached(int i) {
        // Returns the cached view for the id, or finds it in the fragment's root view and caches
        // it. When there is no root or no view with that id, it returns null without caching, so a
        // later call tries the lookup again.
        LinkedHashMap cache = this.viewCache;
        // The int id is boxed to an Integer map key, and put uses the same boxing so the keys
        // match.
        View view = (View) cache.get(i);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(i);
                if (view != null) {
                    cache.put(i, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public final RegistrationTypesPresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void showProgress() {
        final ProgressOverlay progress = (ProgressOverlay) findViewCached(R.id.registration_types_progress);
        // The overlay shows while the presenter requests the esia registration URL after code 1.
        ViewUtils.setVisible(progress, true, 8);
    }

    @Override
    public final void hideProgress() {
        ProgressOverlay progress = (ProgressOverlay) findViewCached(R.id.registration_types_progress);
        ViewUtils.setVisible(progress, false, 8);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed layout, so the map is emptied to keep the next
        // view from using them.
        this.viewCache.clear();
    }
}
