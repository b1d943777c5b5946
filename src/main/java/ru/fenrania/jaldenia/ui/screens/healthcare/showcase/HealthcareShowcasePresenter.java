/*
 * Showcase presenter that starts loading the showcase data when its first view attaches, and holds
 * the phone number that the advice button reads.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.showcase;

import kotlin.Lazy;
import app.interactors.HealthcareInteractor;

import app.ext.CoroutinesExtKt;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import healthcare.HealthcareShowcaseView;
import healthcare.LoadShowcaseDataJob;
import healthcare.ShowcaseErrorHandler;

import app.mapper.DataMapper;

import moxy.InjectViewState;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

@InjectViewState
public final class HealthcareShowcasePresenter extends BasePresenter<HealthcareShowcaseView> {

    public static final int DEFAULT = 0;
    public static final int $stable = 0;
    public final Lazy<HealthcareInteractor> lazyService = DataMapper.lazyMode(new KoinServiceGetter(this));
    public String phone;

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Moxy calls this once per presenter; it launches LoadShowcaseDataJob through the UI
        // coroutine helper, with failures routed to ShowcaseErrorHandler through ErrorHandling.
        CoroutinesExtKt.launchUIWithHandler(this, ErrorHandling.createHandler(this, new ShowcaseErrorHandler(this)), new LoadShowcaseDataJob(this, null));
    }

}
