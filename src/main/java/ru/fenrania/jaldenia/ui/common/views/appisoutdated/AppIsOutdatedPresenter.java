/*
 * Drives the outdated-app screen from an AppOutdatedState given at construction. Attaching a view
 * picks the immediate or the flexible screen, onUpdate asks the view to open the stores, and
 * onSkip calls the router's exit. View commands go through the view state rather than the attached
 * view itself.
 */
package ru.fenrania.jaldenia.ui.common.views.appisoutdated;

import moxy.InjectViewState;
import moxy.MvpView;

import app.update.AppOutdatedView;
import app.update.AppOutdatedState;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

@InjectViewState
public final class AppIsOutdatedPresenter extends BasePresenter {
    public final AppOutdatedState data;

    @Override
    public final void attachView(MvpView view) {
        // The cast means only an AppOutdatedView can be attached; any other view throws
        // ClassCastException.
        super.attachView((AppOutdatedView) view);

        // the state's ordinal selects which screen is shown; other values show nothing
        switch (data.state.ordinal()) {
            case 0:
                ((AppOutdatedView) getViewState()).showImmediateState();
                break;

            case 1:
                ((AppOutdatedView) getViewState()).showFlexibleState();
                break;
        }
    }

    public final void onUpdate() {
        ((AppOutdatedView) getViewState()).openUpdateMarkets();
    }

    public final void onSkip() {
        getRouter().exit();
    }

    public AppIsOutdatedPresenter(AppOutdatedState data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");

        this.data = data;
    }
}
