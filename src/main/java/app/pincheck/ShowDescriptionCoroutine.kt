package app.pincheck

import app.ext.withIO
import family.model.ShortUserWithFullNameData
import ru.fenrania.jaldenia.ui.screens.auth.pincheck.PinCheckPresenter
import kotlin.coroutines.Continuation

suspend fun PinCheckPresenter.showDescription(patientAge: Int) {
    val profile = withIO {
        val storage = getPinStorage()
        // No current user id means there is no profile to show
        storage.currentUserId.get()?.let { storage.userRepository.getUser(it) }
    } ?: return

    // Shown before the description, and only when a profile was found.
    viewState.showAvatar(profile.run {
        ShortUserWithFullNameData(pid, avatar, firstName, lastName)
    })

    // Built from first name and patronymic, without the last name.
    val patientFullName = "${profile.firstName} ${profile.patronymic}"
    when {
        // Age brackets are half-open: 0–5, 6–11, 12–17, then 18 and above; negative ages fall into
        // the first.
        patientAge < 6 -> viewState.showWarningDescription(patientFullName)
        patientAge < 12 -> viewState.showDescription(patientFullName)
        patientAge < 18 -> viewState.showErrorDescription(patientFullName)
        else -> viewState.showHintDescription(patientFullName)
    }
}


/** [showDescription] as the presenter launches it, with the local hour in place of the age. */
class ShowDescriptionCoroutine(
    private val presenter: PinCheckPresenter,
    private val hour: Int,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = presenter.showDescription(hour)
}
