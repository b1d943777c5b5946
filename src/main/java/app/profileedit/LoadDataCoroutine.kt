/*
 * Fills the profile edit form from two sequential loads and then shows it. The document-type
 * directory is fetched inside withIO, sorted by ord into presenter.refValues and indexed by id.
 * Next, the profile for presenter.personId is fetched, its id is kept in selectedId, and its
 * fields are copied into a ProfileEditFormState. The directory must be loaded first because the
 * profile's numeric docType is resolved against that index.
 */
package app.profileedit

import app.ext.withIO
import profileform.ProfileEditFormState
import ru.fenrania.jaldenia.domain.models.RefValue
import ru.fenrania.jaldenia.ui.screens.profile.edit.ProfileEditPresenter
import kotlin.coroutines.Continuation

class LoadDataCoroutine(private val presenter: ProfileEditPresenter) : suspend () -> Unit {
    /**
     * The continuation argument is accepted but not stored; only the presenter is kept.
     */
    constructor(presenter: ProfileEditPresenter, continuation: Continuation<*>?) : this(presenter)

    override suspend fun invoke() = loadData()

    suspend fun loadData() {
        val directory = withIO {
            ProfileEditPresenter.getService(presenter).profileNet.loadDocumentsRefDirectory().directory
        }

        // sortedWith is stable, so entries with equal ord keep the order the directory returned
        // them in.
        presenter.refValues = directory.documents.sortedWith(OrdComparator())

        // With duplicate ids the last entry wins; a profile docType absent from this map yields a
        // null docType in the form.
        val docTypes: Map<Int, RefValue> = presenter.refValues
            .associateBy(RefValue::id)

        val profileData = withIO {
            ProfileEditPresenter.getService(presenter).profileNet.getProfileData(presenter.personId)
        }

        presenter.selectedId = profileData.id

        with(profileData.data) {
            presenter.formState = ProfileEditFormState(
                lastName = lastName,
                firstName = firstName,
                middleName = middleName,
                sex = sex,
                birthDate = birthday,
                docType = docTypes[docType],
                docSeries = docSer,
                docNumber = docNo,
                docDate = docDate,
                docIssuedBy = docIssuedBy,
                region = address,
                phone = phone.formatPhone(),
                email = email,
                reason = reason.orEmpty(),
            )
        }

        // formState was assigned just above, so the non-null assertion holds here; progress is
        // cleared only after the screen state is shown, and an exception in either load skips both
        // calls.
        presenter.viewState.showScreenState(presenter.formState!!)
        presenter.viewState.setFullScreenProgress(false)
    }

    private class OrdComparator :
        Comparator<RefValue> {
        override fun compare(o1: RefValue, o2: RefValue): Int =
            compareValues(o1.ord, o2.ord)
    }
}
