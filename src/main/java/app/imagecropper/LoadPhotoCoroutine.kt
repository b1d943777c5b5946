package app.imagecropper

import app.ext.withIO
import app.mapper.CollectionsUtils
import photochooser.deleteTempChosenImages
import ru.fenrania.jaldenia.ui.screens.settings.imagecropper.ImageCropperPresenter

/**
 * Loads the chosen image off the main thread, shows it, then deletes the temporary chosen file.
 */
suspend fun ImageCropperPresenter.loadPhoto() {
    val image = withIO { imageInteractor.bitmapLoader.loadBitmap(chosenImage.uri) }
    viewState.showImage(image)
    deleteTempChosenImages(CollectionsUtils.singletonList(chosenImage), null)
}
