/*
 * Deletes the temporary files behind chosen image attachments on the IO dispatcher. onDone runs
 * after the loop, and it is also passed to the error handler.
 */
package photochooser

import app.ext.launchUIWithHandler
import app.ext.withIO
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling
import java.io.File
import photochooser.AttachmentModels.ImageAttachment
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter

fun BasePresenter<*>.deleteTempChosenImages(
    chosenImages: List<ImageAttachment>,
    onDone: (() -> Unit)?
) {
    val errorHandler = ErrorHandling.handleErrors(this) {
        onDone?.invoke()
    }

    launchUIWithHandler(errorHandler) {
        withIO {
            for (item in chosenImages) {
                // type 1 marks an image stored in a temporary file
                if (item.type == 1) {
                    // Items with no uri are skipped. delete's boolean result is ignored, so a file
                    // that is already gone stops nothing.
                    item.uri?.let { uri -> File(uri.path!!).delete() }
                }
            }
        }

        onDone?.invoke()
    }
}
