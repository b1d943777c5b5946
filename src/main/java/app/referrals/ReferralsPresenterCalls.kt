/*
 * Aliases under the names the referrals extensions use: the presenter's interactor, the
 * interactor's storage, getAll as observeReferrals, and showSnackbar as showMessage.
 */
package app.referrals

import app.config.ConfigService
import app.interactors.ReferralsInteractor
import app.storage.ReferralsStorageRepository
import ru.fenrania.jaldenia.ui.screens.referrals.ReferralsPresenter

// The referrals presenter's extensions (loadContent, onHideToggle) call its parts by these names.

val ReferralsPresenter.repository: ReferralsInteractor get() = referralsRepository

val ReferralsInteractor.referralsRepository: ReferralsStorageRepository get() = storageRepository

fun ReferralsStorageRepository.observeReferrals() = getAll()

fun ConfigService.showMessage(messageResId: Int) = showSnackbar(messageResId)
