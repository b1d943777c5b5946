/*
 * Presenter for the about-app screen; it adds nothing to BasePresenter and is typed to a plain
 * MvpView.
 */
package ru.fenrania.jaldenia.ui.screens.more.aboutapp;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

public final class AboutAppPresenter extends BasePresenter<moxy.MvpView> {
}
