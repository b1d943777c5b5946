/*
 * Handles a tap on one important item. It first reports the click to the presenter in a UI
 * coroutine with the default error handler. Appointment deeplinks then raise the shared handled
 * flag and open the appointments calendar. Any other deeplink, null included, is passed to
 * presenter.handleDeeplink.
 */
package ru.fenrania.jaldenia.ui.screens.home.views.important;

import app.important.view.OnImportantClickContinuation;
import app.important.view.ShowAppointmentsCalendarContinuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import ru.fenrania.jaldenia.domain.models.DeepLinkType;
import ru.fenrania.jaldenia.domain.models.Deeplink;
import ru.fenrania.jaldenia.domain.models.ImportantItemData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.ext.CoroutinesExtKt;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

/**
 * Adapter click callback taking the item and its position. Only the item drives what happens next.
 */
public final class ImportantItemClickHandler extends Lambda implements Function2 {

    public final ImportantHomeView view;

    @Override
    public Object invoke(Object invoke, Object invoke2) {
        ImportantItemData importantItemData = (ImportantItemData) invoke;
        ((Number) invoke2).intValue();
        Intrinsics.checkNotNullParameter(importantItemData, "item");
        ImportantHomePresenter presenter = view.getPresenter();
        Objects.requireNonNull(presenter);
        CoroutinesExtKt.launchUIWithHandler(presenter, ErrorHandling.defaultErrorHandler(presenter), new OnImportantClickContinuation(presenter, importantItemData, null));
        Deeplink deeplink = importantItemData.getDeeplink();
        // Appointment deeplinks open the calendar instead of the generic deeplink handling
        if ((deeplink != null ? deeplink.getValue() : null) == DeepLinkType.APPOINTMENTS) {
            // A static flag on BasePresenter, so every presenter sees it. It is raised before the
            // calendar coroutine is launched.
            BasePresenter.deeplinkHandled = true;
            CoroutinesExtKt.launchUI(presenter, new ShowAppointmentsCalendarContinuation(presenter, null));
        } else {
            // A null deeplink also lands here and is passed on as it is.
            presenter.handleDeeplink(importantItemData.getDeeplink());
        }
        return Unit.INSTANCE;
    }

    public ImportantItemClickHandler(ImportantHomeView importantHomeView) {
        super(2);
        this.view = importantHomeView;
    }
}
