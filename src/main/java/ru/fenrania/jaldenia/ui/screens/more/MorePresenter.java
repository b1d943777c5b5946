/*
 * Presenter for the "More" screen. It resolves its interactors lazily from Koin through the
 * provider lambdas in this package, passing itself as the Koin component. On the first view attach
 * it pushes the app version to the view straight away and then starts the loading coroutines and a
 * cache update, all tied to this presenter.
 */
package ru.fenrania.jaldenia.ui.screens.more;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import app.ext.CoroutinesExtKt;

import app.interactors.DeviceInteractor;

import app.mainscreen.DefaultValueSupplier;
import app.mainscreen.LoadBalanceCoroutine;
import app.mainscreen.LoadContentListCoroutine;
import app.mainscreen.LoadCountCoroutine;
import app.mainscreen.LoadUserDataCoroutine;
import app.mainscreen.MainView;
import app.mainscreen.PreLoadEpassesCoroutine;
import app.mainscreen.UpdateCacheCoroutine;

import app.mapper.DataMapper;

import moxy.InjectViewState;

import kotlin.Lazy;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import app.ui.MvpExtensionsKt;

@InjectViewState
public final class MorePresenter extends BasePresenter<MainView> {

    /**
     * Assigned 0 in the static block and not read anywhere in this class.
     */
    public static final int INITIAL_VALUE;

    /**
     * Each field wraps a provider from this package in DataMapper.lazy. The interactor the field
     * holds is the class that provider resolves, not necessarily what the field name suggests; for
     * example, profileInfo resolves DeviceInteractor.
     */
    public final Lazy profileInfo = DataMapper.lazy(new ProfileInfoProvider(this));
    public final Lazy settingsStore = DataMapper.lazy(new SettingsStoreProvider(this));
    public final Lazy profileSource = DataMapper.lazy(new ProfileSourceProvider(this));
    public final Lazy healthcareRepository = DataMapper.lazy(new HealthcareRepositoryProvider(this));
    public final Lazy privilegeRepository = DataMapper.lazy(new PrivilegeRepositoryProvider(this));
    public final Lazy clinicRepository = DataMapper.lazy(new ClinicRepositoryProvider(this));
    public final Lazy featureToggles = DataMapper.lazy(new FeatureTogglesProvider(this));

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().showAppVersion(((DeviceInteractor) profileInfo.getValue()).getAppMetaRepository().getSubtitle());

        CoroutinesExtKt.launchUIWithHandler(this, ErrorHandling.handlerFor(this), new LoadBalanceCoroutine(this, null));

        CoroutinesExtKt.launchUI(this, new LoadContentListCoroutine(this, null));

        CoroutinesExtKt.launchUI(this, new LoadCountCoroutine(this, null));

        CoroutinesExtKt.launchUI(this, new LoadUserDataCoroutine(this, null));

        MvpExtensionsKt.updateCacheGeneral(this, new UpdateCacheCoroutine(this, null), DefaultValueSupplier.INSTANCE, null);

        CoroutinesExtKt.launchUIWithHandler(this, ErrorHandling.handlerFor(this), new PreLoadEpassesCoroutine(this, null));
    }
}
