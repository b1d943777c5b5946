/*
 * Each showImage is wrapped in a ShowImageCommand, queued through the view state's command list,
 * then called on every attached view.
 */
package imagecropperview;

import android.graphics.Bitmap;


import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Moxy view state of the avatar cropper (ImageCropperPresenter$$ViewStateProvider makes it), written
 * like the tree's other view states.
 */
public final class ImageCropperViewState extends MvpViewState<ImageCropperView> implements ImageCropperView {

    public final class ShowImageCommand extends ViewCommand<ImageCropperView> {
        public final Bitmap image;

        ShowImageCommand(Bitmap image) {
            super("showImage", AddToEndSingleStrategy.class);
            this.image = image;
        }

        @Override
        public void apply(ImageCropperView view) {
            view.showImage(image);
        }
    }

    @Override
    public void showImage(Bitmap image) {
        ShowImageCommand command = new ShowImageCommand(image);
        // Queuing comes before the no-view check, so a command issued with no view attached is
        // still replayed when one attaches.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ImageCropperView view : views) {
            view.showImage(image);
        }
        // Lets the strategy act on the command after the views ran it.
        viewCommands.afterApply(command);
    }
}
