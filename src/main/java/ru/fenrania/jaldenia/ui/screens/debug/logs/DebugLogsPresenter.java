/*
 * Loads the log file names once, on first view attach, sorts them with LogNameSorter and hands
 * them to the view.
 */
package ru.fenrania.jaldenia.ui.screens.debug.logs;

import app.interactors.SystemInteractor;
import app.logs.DebugLogsView;
import app.logs.LogNameSorter;
import app.mapper.DataMapper;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.List;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

public final class DebugLogsPresenter extends BasePresenter<DebugLogsView> {
    public final Lazy logsSource = DataMapper.lazyMode(new LogsSourceFactory(this));
    /**
     * Empty until first attach. The fragment indexes into this list on clicks, so it must match
     * the list the view shows.
     */
    public List<String> logNames = EmptyList.INSTANCE;

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        this.logNames = CollectionsKt.sortedWith(((SystemInteractor) this.logsSource.getValue()).getFileRepository().getFileNames(), new LogNameSorter<>());
        getViewState().showLogs(this.logNames);
    }
}
