/*
 * Presents the call-back screen. The constructor builds the list of UiDayParts and preselects the
 * day part passed in CallBackParams. When the first view attaches, the content loads in a UI
 * coroutine with an error handler. The EntryInteractor comes from Koin lazily through
 * EntryInteractorProvider. CallBackDayPartListener later overwrites selectedDayPart directly.
 */
package ru.fenrania.jaldenia.ui.screens.entry.callback;

import app.ext.CoroutinesExtKt;

import app.mapper.DataMapper;

import app.schedulefilter.model.DayPartMapping;
import app.schedulefilter.model.UiDayPart;

import kotlin.Lazy;

import callback.CallBackParams;

import kotlin.jvm.functions.Function0;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import app.interactors.EntryInteractor;

import java.util.ArrayList;
import java.util.Iterator;

import presentation.callback.CallBackView;
import presentation.callback.LoadContentCoroutine;
import presentation.callback.ShowContentHandler;

import moxy.InjectViewState;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import ru.fenrania.jaldenia.domain.models.DayPart;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

@InjectViewState
public final class CallBackPresenter extends BasePresenter<CallBackView> {
    public static final int DEFAULT_INDEX = 0;

    public final CallBackParams args;
    public final Lazy<EntryInteractor> koinService;
    public ArrayList<UiDayPart> dayParts;
    public UiDayPart selectedDayPart;

    public CallBackPresenter(CallBackParams args) {
        this.args = args;
        // Wrapped in a Lazy, so the Koin lookup in EntryInteractorProvider runs when the value is
        // first requested rather than while the presenter is being built.
        this.koinService = DataMapper.lazyMode(new EntryInteractorProvider(this));
        // One UiDayPart for each DayPart constant, in the order DayPart.values returns them.
        ArrayList uiDayParts = (ArrayList) DayPartMapping.toUiDayParts(DayPart.values());
        this.dayParts = uiDayParts;
        UiDayPart part;
        DayPart dayPart = args.dayPart;
        // The preselection falls back to fullDay in two cases. If args.dayPart is null, the result
        // is fullDay. If it is set but no mapped UiDayPart has that dayPart, the search ends with
        // found still null, which also gives fullDay.
        if (dayPart != null) {
            Object found = null;
            Iterator iterator = uiDayParts.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (((UiDayPart) item).dayPart == dayPart) {
                    found = item;
                    break;
                }
            }
            part = (UiDayPart) found;
            if (part == null) {
                UiDayPart.Companion companion = UiDayPart.Companion;
                part = UiDayPart.fullDay;
            }
        } else {
            UiDayPart.Companion companion2 = UiDayPart.Companion;
            part = UiDayPart.fullDay;
        }
        this.selectedDayPart = part;
    }

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Moxy calls onFirstViewAttach only for the first view attached to this presenter.
        // LoadContentCoroutine therefore starts once per presenter, launched with the handler that
        // ErrorHandling.createHandler builds around ShowContentHandler.
        CoroutinesExtKt.launchUIWithHandler(this, ErrorHandling.createHandler(this, new ShowContentHandler(this)), new LoadContentCoroutine(this, null));
    }

    public static final class EntryInteractorProvider extends Lambda implements Function0 {
        public final KoinComponent component;

        public EntryInteractorProvider(KoinComponent component) {
            super(0);
            this.component = component;
        }

        @Override
        public final Object invoke() {
            KoinComponent source = component;
            // A component with its own Koin scope resolves from that scope; any other component
            // uses the root scope of its Koin instance. The null qualifier and parameters ask for
            // the default binding.
            return (source instanceof KoinScopeComponent ? ((KoinScopeComponent) source).getScope() : source.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(EntryInteractor.class), null, null);
        }
    }
}
