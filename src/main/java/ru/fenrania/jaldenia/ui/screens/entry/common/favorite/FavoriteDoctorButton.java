/*
 * A FrameLayout that shows whether one doctor is a favorite, drawn as a heart icon that a progress
 * spinner replaces while work runs. While attached with a doctorId, it loads the state through an
 * UpdateStateJob flow. A tap runs a ToggleStateJob flow instead. Each flow is collected by
 * SubscribeToStateJob in this view's own coroutine scope. On ToggleSuccess, setState calls every
 * listener in the Koin-resolved FavoritePresenter's pendingRequests list. Each attached button has
 * added its listener to that list, so every button showing the same doctor updates together.
 */
package ru.fenrania.jaldenia.ui.screens.entry.common.favorite;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import flows.CatchFlow;
import kotlinx.coroutines.flow.Flow;
import flows.JobFlow;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;

import app.ext.CoroutinesExtKt;

import app.mapper.DataMapper;

import app.measurement.AppHelpers;

import org.koin.core.Koin;

import app.ui.ViewUtils;
import app.ui.extensions.AppExtensions;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import favorites.FavoritePresenter;
import favorites.SubscribeToStateJob;
import favorites.ToggleStateErrorJob;
import favorites.ToggleStateJob;
import favorites.UpdateStateErrorJob;
import favorites.UpdateStateJob;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.config.ConfigService;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;

import pdfview.ContextUtils;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlinx.coroutines.CoroutineDispatcher;


import ru.fenrania.fdocmob.R;

public final class FavoriteDoctorButton extends FrameLayout implements KoinComponent, CoroutineScope {
    
    /**
     * Null until setDoctorId is called. While it is null, taps do nothing and the change listener
     * ignores every event.
     */
    public Long doctorId;
    /**
     * Maps view ids to child views and is filled on demand by findCachedView.
     */
    public LinkedHashMap viewCache;

    /**
     * A job plus the main dispatcher, so coroutines launched from this view run on the main
     * thread. Each flow is passed through CoroutinesExtKt.flowOnIO before it is collected.
     */
    public final CoroutineContext coroutineContext;
    public final Lazy favoriteController;
    public final Lazy alertsController;

    /**
     * Added to pendingRequests while attached, so toggles made through any button reach this one.
     */
    public final Function2 listener;

    public FavoriteDoctorButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewCache = ContextUtils.newViewCache(context, "context");
        CompletableJob job = AppHelpers.createJob();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        this.coroutineContext = CoroutineContext.Element.DefaultImpls.plus((Job) job, mainDispatcher);
        this.favoriteController = DataMapper.lazyMode(new FavoriteControllerProvider(this));
        this.alertsController = DataMapper.lazyMode(new AlertsControllerProvider(this));
        final class FavoriteChangeListener extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object o, Object o1) {
                // Only an event for this button's doctor applies. With doctorId 42, the event (42,
                // true) selects the view and hides the spinner, while (7, true) is ignored.
                long itemId = ((Number)o).longValue();
                boolean isFavorite = ((Boolean)o1).booleanValue();
                Long targetId = FavoriteDoctorButton.this.doctorId;
                if (targetId != null) {
                    if (targetId.longValue() == itemId) {
                        FavoriteDoctorButton.this.setSelected(isFavorite);
                        FavoriteDoctorButton.this.showLoading(false);
                    }
                }
                return Unit.INSTANCE;
            }

            public FavoriteChangeListener() {
                super(2);
            }
        }
        this.listener = new FavoriteChangeListener();
        // Inflates the layout as children of this FrameLayout; findCachedView looks up the
        // progress bar and heart by their ids in that layout.
        View.inflate(context, R.layout.favorite_doctor_button, this);
        setClickable(true);
        setFocusable(true);
        int dpVal = (int)AppExtensions.dpToPx(20);
        // Sets 20 dp of padding on the left, right and bottom, and none on top.
        setPadding(dpVal, 0, dpVal, dpVal);
        // Runs loadFavoriteState with this button as the target.
        final class LoadStateAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                FavoriteDoctorButton.loadFavoriteState(FavoriteDoctorButton.this);
                return Unit.INSTANCE;
            }

            public LoadStateAction() {
                super(0);
            }
        }
        // A tap on the button toggles the favorite.
        ViewUtils.onClick((View)this, new LoadStateAction());
    }

    /**
     * Does nothing while doctorId is null. Otherwise it builds a flow from ToggleStateJob, lets
     * ToggleStateErrorJob handle failures through CatchFlow, applies flowOnIO, and launches
     * SubscribeToStateJob in the view's scope with the default start.
     */
    public static final void loadFavoriteState(FavoriteDoctorButton view) {
        Long id = view.doctorId;
        if (id != null) {
            long doctorId = id.longValue();
            FavoritePresenter fbc = view.getFavoriteButtonController();
            Objects.requireNonNull(fbc);
            Flow<FavoritePresenter.State> flow = new JobFlow<>(new ToggleStateJob(fbc, doctorId, null));
            Flow<FavoritePresenter.State> flow2 = CoroutinesExtKt.flowOnIO(new CatchFlow<>(flow, new ToggleStateErrorJob(fbc, null)));
            kotlinx.coroutines.BuildersKt.launch(view, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubscribeToStateJob(flow2, view, null));
        }
    }

    /**
     * State types not matched here change nothing on screen.
     */
    private final void setState(FavoritePresenter.State state) {
        if (Intrinsics.areEqual(state, FavoritePresenter.State.Idle.INSTANCE)) {
            showLoading(false);
        } else if (state instanceof FavoritePresenter.State.InitialState) {
            setSelected(((FavoritePresenter.State.InitialState)state).isFavorite);
            showLoading(false);
        } else if (state instanceof FavoritePresenter.State.ToggleSuccess) {
            FavoritePresenter.State.ToggleSuccess toggle = (FavoritePresenter.State.ToggleSuccess)state;
            FavoritePresenter fbc = getFavoriteButtonController();
            Long id = this.doctorId;
            // Throws NullPointerException if doctorId has become null.
            Intrinsics.checkNotNull(id);
            long longValue = id;
            boolean isFavorite = toggle.isFavorite;
            // Notify every registered button about the new favorite state
            Iterator iterator = fbc.pendingRequests.iterator();
            // This button's own listener is in the list while it is attached. Its doctorId
            // matches, so the listener selects the view and hides the spinner; this branch does
            // neither itself.
            while (iterator.hasNext()) {
                ((Function2) iterator.next()).invoke(longValue, isFavorite);
            }
            // The snackbar text depends on the new state: the favored message if the doctor was
            // added, the removed message otherwise.
            getGlobalAlertsController().showSnackbar(toggle.isFavorite ? R.string.favorite_doctor_button_favored_success : R.string.favorite_doctor_button_removed_success);
        } else if (Intrinsics.areEqual(state, FavoritePresenter.State.Loading.INSTANCE)) {
            showLoading(true);
        } else if (state instanceof FavoritePresenter.State.TopError) {
            FavoritePresenter.State.TopError topError = (FavoritePresenter.State.TopError)state;
            // The error goes to ConfigService.showError, and the spinner is hidden so the heart
            // reappears.
            ConfigService config = getGlobalAlertsController();
            config.showError(topError.info, null);
            showLoading(false);
        }
    }

    /**
     * Keeps exactly one of the spinner and the heart visible: the spinner while loading is true,
     * the heart otherwise.
     */
    public final void showLoading(boolean is) {
        ProgressBar progress = (ProgressBar)findCachedView(R.id.favorite_doctor_button_progress);
        Intrinsics.checkNotNullExpressionValue(progress, "favorite_doctor_button_progress");
        ViewUtils.setVisibleOrGone((View)progress, is, 8);
        ImageView heart = (ImageView)findCachedView(R.id.favorite_doctor_button_heart);
        Intrinsics.checkNotNullExpressionValue(heart, "favorite_doctor_button_heart");
        ViewUtils.setVisibleOrGone((View)heart, !is, 8);
    }

    /**
     * Uses the same pipeline as loadFavoriteState, but with UpdateStateJob and a doctor id passed
     * as an argument rather than read from the field. It is called from setDoctorId and
     * onAttachedToWindow.
     */
    public final void loadFavorite(long doctorId) {
        FavoritePresenter fbc = getFavoriteButtonController();
        Objects.requireNonNull(fbc);
        Flow<FavoritePresenter.State> flow = new JobFlow<>(new UpdateStateJob(fbc, doctorId, null));
        Flow<FavoritePresenter.State> flow2 = CoroutinesExtKt.flowOnIO(new CatchFlow<>(flow, new UpdateStateErrorJob(null)));
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubscribeToStateJob(flow2, this, null));
    }

    /**
     * Static entry point to the private setState for callers outside this class.
     */
    public static final void handleState(FavoriteDoctorButton view, FavoritePresenter.State viewState) {
        view.setState(viewState);
    }

    private final FavoritePresenter getFavoriteButtonController() {
        return (FavoritePresenter)favoriteController.getValue();
    }

    private final ConfigService getGlobalAlertsController() {
        return (ConfigService)alertsController.getValue();
    }

    /**
     * This view implements KoinComponent but not KoinScopeComponent, so both providers resolve
     * from the root scope of this global Koin instance.
     */
    @Override
    public Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    /**
     * A null lookup result is not cached, so a missing id is searched again on every call.
     */
    public final View findCachedView(int id) {
        Integer viewKey = id;
        View cachedView = (View) viewCache.get(viewKey);
        if (cachedView == null) {
            cachedView = findViewById(id);
            if (cachedView != null) {
                viewCache.put(viewKey, cachedView);
            }
        }
        return cachedView;
    }

    /**
     * If the view is not attached, loading waits until onAttachedToWindow, which reads the stored
     * id.
     */
    public final void setDoctorId(long id) {
        this.doctorId = id;
        if (isAttachedToWindow()) {
            loadFavorite(id);
        }
    }

    /**
     * Loads the state again on every attach, then registers the change listener.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Long id = this.doctorId;
        if (id != null) {
            long doc = id.longValue();
            loadFavorite(doc);
        }
        FavoritePresenter fbc = getFavoriteButtonController();
        Function2 changeListener = this.listener;
        Objects.requireNonNull(fbc);
        Intrinsics.checkNotNullParameter(changeListener, "listener");
        fbc.pendingRequests.add(changeListener);
    }

    /**
     * Removing the listener stops toggle broadcasts from reaching a detached button.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        FavoritePresenter fbc = getFavoriteButtonController();
        Function2 changeListener = this.listener;
        Objects.requireNonNull(fbc);
        Intrinsics.checkNotNullParameter(changeListener, "listener");
        fbc.pendingRequests.remove(changeListener);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /**
     * Resolves FavoritePresenter in the same way as CallBackPresenter.EntryInteractorProvider.
     */
    public static final class FavoriteControllerProvider extends Lambda implements Function0 {
        public final KoinComponent component;

        public FavoriteControllerProvider(KoinComponent component) {
            super(0);
            this.component = component;
        }

        @Override
        public final Object invoke() {
            KoinComponent source = component;
            return (source instanceof KoinScopeComponent ? ((KoinScopeComponent) source).getScope() : source.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(FavoritePresenter.class), null, null);
        }
    }

    /**
     * Resolves ConfigService, which shows the snackbars and errors.
     */
    public static final class AlertsControllerProvider extends Lambda implements Function0 {
        public final KoinComponent component;

        public AlertsControllerProvider(KoinComponent component) {
            super(0);
            this.component = component;
        }

        @Override
        public final Object invoke() {
            KoinComponent source = component;
            return (source instanceof KoinScopeComponent ? ((KoinScopeComponent) source).getScope() : source.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(ConfigService.class), null, null);
        }
    }
}
