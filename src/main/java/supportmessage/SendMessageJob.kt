/*
 * Suspend block that sends a support message with up to two image attachments. It turns the
 * overlay progress on, sends inside withIO, then turns the progress off and shows the success
 * dialog, in that order.
 */
package supportmessage

import app.ext.withIO
import app.interactors.SupportInteractor
import photochooser.AttachmentModels.ImageAttachment
import ru.fenrania.jaldenia.ui.screens.more.support.message.SupportMessagePresenter
import kotlin.coroutines.Continuation

/**
 * The support message's send (SupportMessageFragment's send button): the message of the topic with
 * up to two attached images goes to the server (by dislike: as an "app not liked" message), then
 * the success dialog shows. Written from its caller; a failure goes to the caller's error handler.
 */
class SendMessageJob(private val presenter: SupportMessagePresenter) : suspend () -> Unit {
    /**
     * Secondary constructor for callers that pass a continuation; the continuation is dropped.
     */
    constructor(presenter: SupportMessagePresenter, continuation: Continuation<*>?) : this(presenter)

    override suspend fun invoke() {
        presenter.viewState.toggleOverlayProgress(true)
        @Suppress("UNCHECKED_CAST")
        val images = presenter.attachments as List<ImageAttachment>
        // Only the first two images go out, and a missing one is sent as null. If send throws, the
        // exception leaves invoke before the progress is turned off.
        withIO {
            (presenter.lazyDependency.value as SupportInteractor).send(
                presenter.topic.id, presenter.input, presenter.allowMessages,
                images.getOrNull(0)?.uri, images.getOrNull(1)?.uri
            )
        }
        presenter.viewState.toggleOverlayProgress(false)
        presenter.viewState.showSuccessDialog()
    }
}
