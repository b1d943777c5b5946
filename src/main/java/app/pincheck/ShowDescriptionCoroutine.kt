package app.pincheck

import app.ext.withIO
import family.model.ShortUserWithFullNameData
import ru.fenrania.jaldenia.ui.screens.auth.pincheck.PinCheckPresenter

suspend fun PinCheckPresenter.showDescription(patientAge: Int) {
    val profile = withIO {
        val storage = pinStorage
        // No current user id means there is no profile to show
        storage.currentUserId.get()?.let { storage.userRepository.getUser(it) }
    } ?: return

    // Shown before the description, and only when a profile was found.
    viewState.showUser(profile.run {
        ShortUserWithFullNameData(pid, avatar, firstName, lastName)
    })

    // Built from first name and patronymic, without the last name.
    val patientFullName = "${profile.firstName} ${profile.patronymic}"
    when {
        // Age brackets are half-open: 0–5, 6–11, 12–17, then 18 and above; negative ages fall into
        // the first.
        patientAge < 6 -> viewState.showDescriptionUnderSix(patientFullName)
        patientAge < 12 -> viewState.showDescriptionUnderTwelve(patientFullName)
        patientAge < 18 -> viewState.showDescriptionUnderEighteen(patientFullName)
        else -> viewState.showDescriptionFromEighteen(patientFullName)
    }
}
