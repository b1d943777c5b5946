/*
 * Reads the bitmap for the presenter's chosen image, hands it to the view, then deletes that
 * temporary chosen image; LoadPhotoCoroutine wraps this as a no-argument suspend function.
 */
package app.imagecropper

import app.ext.withIO
import app.interactors.DeviceInteractor
import app.interactors.loadBitmap
import java.util.Collections as CollectionsUtils
import photochooser.deleteTempChosenImages
import ru.fenrania.jaldenia.ui.screens.settings.imagecropper.ImageCropperPresenter

suspend fun ImageCropperPresenter.loadPhoto() {
    val image = withIO { (serviceLazy.value as DeviceInteractor).resourcesRepository.loadBitmap(chosenImage.uri) }
    viewState.showImage(image)
    // Runs only after the image is shown, so if loading throws, the deletion is skipped.
    deleteTempChosenImages(CollectionsUtils.singletonList(chosenImage), null)
}

/** The load as the suspend block ImageCropperPresenter.onFirstViewAttach launches. */
class LoadPhotoCoroutine(private val presenter: ImageCropperPresenter) : suspend () -> Unit {
    constructor(presenter: ImageCropperPresenter, continuation: kotlin.coroutines.Continuation<*>?) : this(presenter)

    override suspend fun invoke() = presenter.loadPhoto()
}
