/*
 * Keeps the home screen's data fresh. Five dependencies are resolved from Koin through Lazy
 * fields, each on first getValue. onFirstViewAttach subscribes to two sources: loading source
 * events trigger updateCache, and data loader events run ViewsLoadedCallback, which stops the
 * refresh spinner and records the current time. That stored time then decides whether the first
 * attach reloads at all, and updateCache starts the reload through launchUI.
 */
package ru.fenrania.jaldenia.ui.screens.home;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import services.ContractService;

import app.mapper.DataMapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.interactors.HomeInteractor;

import kotlin.jvm.internal.Lambda;

import app.ui.extensions.AppExtensions;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import java.time.Instant;

import app.ui.PresenterExtensionsKt;

import moxy.InjectViewState;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import app.home2.HomeView;
import app.home2.NoOpHandler;
import app.home2.OpenProfileAction;
import app.home2.UpdateUserCacheCoroutine;

import app.checklist.SectionCompletionTracker;
import app.checklist.SectionTrackerBase;

import kotlin.ResultKt;

import kotlin.Lazy;
import kotlin.Unit;

import app.ext.CoroutinesExtKt;

import kotlin.coroutines.Continuation;

@InjectViewState
public final class HomePresenter extends BasePresenter<HomeView> {
    public static final int DEFAULT_OFFSET = 0;
    /**
     * Each Lazy wraps one of the provider classes in this package and resolves its type from Koin
     * only when it is first read.
     */
    public final Lazy dataLoader;
    public final Lazy cacheStore;
    public final Lazy permissionChecker;
    public final Lazy loadingSource;
    public final Lazy workScheduler;

    public HomePresenter() {
        this.dataLoader = DataMapper.lazyMode(new DataLoaderProvider(this));
        this.cacheStore = DataMapper.lazyMode(new CacheStoreProvider(this));
        this.permissionChecker = DataMapper.lazyMode(new PermissionCheckerProvider(this));
        this.loadingSource = DataMapper.lazyMode(new LoadingSourceProvider(this));
        this.workScheduler = DataMapper.lazyMode(new WorkSchedulerProvider(this));
    }

    /**
     * The HomeInteractor also holds lastCacheUpdateMsStorage, the timestamp it shares with
     * ViewsLoadedCallback.
     */
    public final HomeInteractor getCacheStore() {
        return (HomeInteractor) this.cacheStore.getValue();
    }

    @Override
    public final void onFirstViewAttach() {
        final class UpdateCacheAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                HomePresenter.this.updateCache();
                return Unit.INSTANCE;
            }

            public UpdateCacheAction() {
                super(0);
            }
        }
        // The subscriptions are made before the freshness check, so later events still trigger
        // reloads even when the first refresh is skipped.
        super.onFirstViewAttach();
        subscribeUnitEvent((ContractService) this.loadingSource.getValue(), new UpdateCacheAction());
        subscribeUnitEvent(getDataLoader(), new ViewsLoadedCallback(this));
        Long l = getCacheStore().lastCacheUpdateMsStorage.get();
        // With no stored timestamp the check is skipped and the cache is refreshed.
        if (l != null) {
            long longValue = l.longValue();
            // Skip the refresh when the cache was updated less than 15 minutes ago
            if (Instant.now().toEpochMilli() - longValue < 900000L) {
                return;
            }
        }
        updateCache();
    }

    public final SectionCompletionTracker getDataLoader() {
        return (SectionCompletionTracker) this.dataLoader.getValue();
    }

    /**
     * Starts the reload without waiting for it. A block is launched through launchUI, and that
     * block in turn starts UpdateUserCacheCoroutine through launch.
     */
    public final void updateCache() {
        @DebugMetadata(c = "ru.fenrania.jaldenia.ui.screens.home.HomePresenter$updateCache$1", f = "HomePresenter.kt", l = {}, m = "invokeSuspend")
        final class UpdateCacheBlock extends SuspendLambda implements Function1<Object, Object> {
            @Override
            public final Object invoke(Object obj) {
                return ((UpdateCacheBlock) (Continuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            }

            public UpdateCacheBlock(Continuation<? super UpdateCacheBlock> continuation) {
                super(1, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new UpdateCacheBlock((Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                // This rethrows if the coroutine was resumed with a failure result.
                ResultKt.throwOnFailure(obj);
                // Hands the SectionTrackerBase resolved from Koin to AppExtensions.invokeWithUnit
                // before the user cache update starts.
                AppExtensions.invokeWithUnit((SectionTrackerBase) HomePresenter.this.workScheduler.getValue());
                HomePresenter presenter = HomePresenter.this;
                // Launches the user cache update as its own coroutine, passing it
                // OpenProfileAction and an ErrorHandling handler built with NoOpHandler.
                PresenterExtensionsKt.launch(presenter, new UpdateUserCacheCoroutine(presenter, null), new OpenProfileAction(presenter), ErrorHandling.handlerFor(presenter, NoOpHandler.INSTANCE));
                return Unit.INSTANCE;
            }
        }
        CoroutinesExtKt.launchUI(this, new UpdateCacheBlock(null));
    }
}
