/*
 * Hands Moxy a new ImageCropperViewState, which carries commands such as showImage from the
 * presenter to the attached view.
 */
package ru.fenrania.jaldenia.ui.screens.settings.imagecropper;

import imagecropperview.ImageCropperViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ImageCropperPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ImageCropperViewState();
    }
}
