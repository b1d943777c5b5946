/*
 * Drives the app-is-outdated dialog from the AppIsOutdatedData it is built with. On attach, the
 * ordinal of the data's state picks what the view shows. Ordinal 1 shows the stored message.
 * Ordinal 0 shows update progress and launches OutdatedCheckCoroutine in the presenter's scope.
 * Any other ordinal leaves the view alone. The presenter passes itself to ResolveDataLazy, which
 * looks up AppUpdateSource through Koin, and that lambda goes to a_2.n to form the dependency
 * field.
 */
package ru.fenrania.jaldenia.ui.common.views.appisoutdated;

import checks.Checks;

import com.google.gson.internal.a_2;

import coroutines.PresenterCoroutines;

import kotlin.Lazy;

import moxy.InjectViewState;
import moxy.MvpView;

import outdated.AppIsOutdatedData;
import outdated.AppIsOutdatedView;
import outdated.OutdatedCheckCoroutine;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import scopes.PresenterScopes;

@InjectViewState
public final class AppIsOutdatedDialogPresenter extends BasePresenter {

    public final AppIsOutdatedData data;

    public final Lazy dependency;

    public AppIsOutdatedDialogPresenter(AppIsOutdatedData data) {
        super();
        Checks.checkNotNullParameter(data, "data");
        this.data = data;
        this.dependency = a_2.n(new ResolveDataLazy(this));
    }

    @Override
    public final void attachView(MvpView view) {
        // The cast throws ClassCastException if the attached view is not an AppIsOutdatedView.
        super.attachView((AppIsOutdatedView) view);
        // first state: show progress and start the check; second state: show the outdated message
        switch (this.data.state.ordinal()) {
            case 1: {
                ((AppIsOutdatedView) this.getViewState()).showAppOutdated(data.message);
                break;
            }
            case 0: {
                MvpView viewState = this.getViewState();
                Checks.checkNotNull(viewState, "viewState");
                ((AppIsOutdatedView) viewState).showUpdateProgress(null, null);
                PresenterCoroutines.launch(this, PresenterScopes.scopeOf(this), new OutdatedCheckCoroutine(this, null));
            }
        }
    }
}
