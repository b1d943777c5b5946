/*
 * Sends the edited profile back and reports success. The request is assembled from
 * presenter.selectedId and the current formState, then saved through profileNet, after which
 * progress is hidden and the success dialog shown. It depends on LoadDataCoroutine having set
 * formState and selectedId first.
 */
package app.profileedit

import ru.fenrania.jaldenia.domain.models.ProfileChangeData
import ru.fenrania.jaldenia.domain.models.ProfileChangeUser
import ru.fenrania.jaldenia.ui.screens.profile.edit.ProfileEditPresenter
import kotlin.coroutines.Continuation

class OnSendCoroutine(private val presenter: ProfileEditPresenter) : suspend () -> Unit {
    constructor(presenter: ProfileEditPresenter, continuation: Continuation<*>?) : this(presenter)

    override suspend fun invoke() = onSend()

    suspend fun onSend() {
        // Throws if the form was never loaded.
        val formState = presenter.formState!!
        // The selected docType is reduced to its id, the reverse of the id lookup done when
        // loading. middleName and reason are unwrapped with value(), and stay null when unset.
        val data = ProfileChangeData(
            id = presenter.selectedId,
            data = ProfileChangeUser(
                lastName = formState.lastName,
                firstName = formState.firstName,
                middleName = formState.middleName?.value(),
                sex = formState.sex,
                birthday = formState.birthDate,
                docType = formState.docType!!.id,
                docSer = formState.docSeries,
                docNo = formState.docNumber,
                docDate = formState.docDate,
                docIssuedBy = formState.docIssuedBy,
                address = formState.region,
                phone = formState.phone,
                email = formState.email,
                reason = formState.reason?.value()
            )
        )
        // If saving throws, the progress indicator is not cleared here and no success dialog is
        // shown.
        ProfileEditPresenter.getService(presenter).profileNet.saveProfileData(data)
        presenter.viewState.setFullScreenProgress(false)
        presenter.viewState.showSuccessDialog()
    }
}
