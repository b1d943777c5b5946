/*
 * Adds nothing to BasePresenter; all behaviour comes from the base class.
 */
package ru.fenrania.jaldenia.ui.screens.medicalcard;

import moxy.MvpView;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

public final class ProtocolPreviewPresenter extends BasePresenter<MvpView> {
}
