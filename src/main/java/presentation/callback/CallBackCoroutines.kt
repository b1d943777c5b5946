/*
 * Wraps CallBackPresenter's suspend calls as launchable blocks; each class holds only the
 * presenter and calls one method of it when invoked. callbackPhone forwards a call-back request to
 * the scheduler repository, where ifEmpty turns an empty phone into a null comment: "" sends null
 * and "123" sends "123". A phone of " " is not empty, so it is sent as it is.
 */
package presentation.callback

import app.interactors.EntryInteractor
import kotlin.coroutines.Continuation
import ru.fenrania.jaldenia.ui.screens.entry.callback.CallBackPresenter

/** [loadContent] as the block CallBackPresenter launches on its first attach. */
class LoadContentCoroutine(
    private val presenter: CallBackPresenter,
    continuation: Continuation<*>? = null,
) : suspend () -> Unit {
    /**
     * invoke returns what loadContent returns, and a failure propagates to whoever launched the
     * block.
     */
    override suspend fun invoke() = presenter.loadContent()
}

/** [loadContent] as the block the retry of the fullscreen error launches. */
class LoadContentBlock(
    private val presenter: CallBackPresenter,
    continuation: Continuation<*>? = null,
) : suspend () -> Unit {
    override suspend fun invoke() = presenter.loadContent()
}

/**
 * [requestClick] as a launched block. The request body has no phone field and the screen asks for
 * none, so no phone is sent.
 */
class RequestClickCoroutine(
    private val presenter: CallBackPresenter,
    continuation: Continuation<*>? = null,
) : suspend () -> Unit {
    /**
     * requestClick always receives the empty string here, never a phone typed by the user.
     */
    override suspend fun invoke() = presenter.requestClick("")
}

/**
 * The call-back request (scheduler/request/): the repository's updateAppointment fills the
 * request's fields in order - specialty, clinic, doctor, day part, date, service type, service,
 * comment; a non-empty [phone] goes as the comment.
 */
suspend fun EntryInteractor.callbackPhone(
    phone: String,
    doctorId: Long?,
    serviceId: Long?,
    branchId: Long?,
    date: Int,
    speciality: Long?
) = schedulerNetRepository.updateAppointment(speciality, branchId, doctorId, date, null, null, serviceId, phone.ifEmpty { null })
