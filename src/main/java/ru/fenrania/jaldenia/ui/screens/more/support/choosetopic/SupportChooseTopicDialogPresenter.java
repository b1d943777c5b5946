/*
 * Starts topic loading for the choose-topic dialog the first time a view attaches, by launching a
 * TopicLoader coroutine through launchUIWithHandler with an error handler built from a
 * DismissTopicDialogAction.
 */
package ru.fenrania.jaldenia.ui.screens.more.support.choosetopic;

import app.mapper.DataMapper;

import app.ext.CoroutinesExtKt;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import moxy.InjectViewState;

import zalrelia.SupportChooseTopicView;
import zalrelia.DismissTopicDialogAction;
import pm.TopicLoader;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import kotlin.Lazy;

@InjectViewState
public final class SupportChooseTopicDialogPresenter extends BasePresenter<SupportChooseTopicView> {

    /**
     * Resolved through Koin only on the first getValue, so creating the presenter does not touch
     * the container.
     */
    public final Lazy lazyTopicsSource = DataMapper.lazyMode(new KoinProvider(this));

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();
        CoroutinesExtKt.launchUIWithHandler(this, ErrorHandling.withHandler(this, new DismissTopicDialogAction(this)), new TopicLoader(this, null));
    }
}
