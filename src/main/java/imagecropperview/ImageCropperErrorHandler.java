/*
 * A no-argument Kotlin function object that sends the bound presenter back through onBackPressed
 * and returns Unit.
 */
package imagecropperview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.screens.settings.imagecropper.ImageCropperPresenter;

/**
 * Error step of the cropper's photo load (written from ImageCropperPresenter): with no image to
 * crop the screen leaves the way back does, deleting the temporary chosen file first.
 */
public final class ImageCropperErrorHandler extends Lambda implements Function0 {
    public final ImageCropperPresenter presenter;

    public ImageCropperErrorHandler(ImageCropperPresenter presenter) {
        // Lambda takes the arity, 0 here to match Function0.
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        presenter.onBackPressed();
        // Unit is returned because Function0 callers expect a value from invoke.
        return Unit.INSTANCE;
    }
}
