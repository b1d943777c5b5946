/*
 * Declares one Moxy command; AddToEndSingle keeps only the latest showImage queued, dropping older
 * images.
 */
package imagecropperview;

import android.graphics.Bitmap;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

/**
 * The avatar cropper's view (written from ImageCropperFragment and its presenter): the loaded
 * image, kept for a view that attaches again.
 */
public interface ImageCropperView extends MvpView {
    @AddToEndSingle
    void showImage(Bitmap image);
}
