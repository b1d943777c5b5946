package ru.fenrania.jaldenia.ui.common.views.dialog.review;

import app.mapper.DataMapper;

import moxy.InjectViewState;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import kotlin.Lazy;

import app.rating.RateAppView;
import app.interactors.AnalyticsReporter;

@InjectViewState
public final class ReviewDialogPresenter extends BasePresenter<RateAppView> {
    /**
     * The AnalyticsReporter lookup is wrapped in a Lazy instead of being resolved in the
     * constructor.
     */
    public final Lazy lazyHelper = DataMapper.lazyMode(new ReviewPresenterLazyProvider(this));

    /**
     * The reporter that records the user's rating events; resolved on first use.
     */
    public final AnalyticsReporter getInteractor() {
        return (AnalyticsReporter) lazyHelper.getValue();
    }
}
