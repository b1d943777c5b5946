/*
 * Drives a detail screen for a feedback document: it resolves its repositories lazily through
 * Koin, loads clinics and users, and pushes one combined SolroRexDetailState to the view. Each
 * loader updates the shared uiState field by copying it, so later steps keep earlier results. On
 * construction, clinics load first, then users, and only then is the state shown. A delete first
 * asks the view for confirmation; a confirmed delete removes the document on the IO dispatcher,
 * fires deleteAction and leaves the screen.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail

import android.content.Context

import store.HistoryStore as DeleteAction

import ru.fenrania.jaldenia.ui.common.exceptions.createHandler

import app.ext.launchUIWithHandler
import app.ext.withIO

import app.interactors.ClinicsInteractor
import app.interactors.ProfileInteractor
import app.interactors.SupportInteractor

import kotlinx.coroutines.flow.first

import mappers.toTaxDeductionUser as toUiUser

import app.garnezo.SolroRexDetailState
import app.garnezo.ValueHolder

import solrorex.coroutines.ClinicOrdComparator
import solrorex.coroutines.SolroRexDetailView

import org.koin.core.component.get

import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.domain.models.FeedbackDocument
import ru.fenrania.jaldenia.domain.models.SolroRexData
import ru.fenrania.jaldenia.domain.models.RefValue
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter

import ui.taxdeduction.UiTaxDeductionUser

import validation.EmailValidator

class SolroRexDetailPresenter(
    val initialState: ValueHolder?,
) : BasePresenter<SolroRexDetailView>() {

    val documentRepository: SupportInteractor by lazy { get() }
    private val clinicRepository: ClinicsInteractor by lazy { get() }
    private val userRepository: ProfileInteractor by lazy { get() }
    val context: Context by lazy { get() }
    private val deleteAction: DeleteAction by lazy { get() }

    var document: FeedbackDocument? = null

    /**
     * isEditable is true only when no initialState is passed, and the subtitle is read from
     * context while the presenter is being constructed.
     */
    @JvmField var uiState = SolroRexDetailState(
        isEditable = initialState == null,
        subtitle = context.getString(R.string.solrorex_detail_subtitle)
    )
    @JvmField var clinics: List<RefValue> = emptyList()

    @JvmField var users: List<UiTaxDeductionUser> = emptyList()

    @JvmField val emailValidator = lazy { EmailValidator() }

    init {
        // The view receives no content until both loads finish, so the first showContent already
        // carries filial, patient and email.
        launchUIWithHandler(createHandler(null)) {
            loadClinics()
            loadUsers()
            updateState(null)
        }
    }

    suspend fun loadUsers() {
        val users = withIO {
            userRepository.getUsers()
        }

        // Selected patient first, then the document's patient, then the current user
        val pid = uiState.patient?.pid ?: (document?.data as? SolroRexData)?.pid ?: userRepository.getCurrentPid()
        // If no user matches pid, patient stays null and email becomes "", while hasOtherPatients
        // is true whenever any user exists.
        val user = users.find { it.pid == pid }

        this.users = users.map { it.toUiUser(pid) }

        uiState = uiState.copy(
            patient = this.users.find { it.pid == pid },
            hasOtherPatients = this.users.any { it.pid != pid },
            email = user?.email ?: ""
        )
    }

    fun onDelete(confirmed: Boolean) {
        if (confirmed) {
            launchUIWithHandler(createHandler(null)) {
                withIO {
                    // A confirmed delete requires document to be set beforehand.
                    documentRepository.deleteFeedbackDocument(document!!.id)
                }

                deleteAction.invoke(Unit)
                router.exit()
            }

        } else {
            // Without confirmation nothing is deleted, and the view is only asked to show the
            // confirm dialog.
            viewState.showConfirmDeleteDialog()
        }
    }

    suspend fun loadClinics() {
        if (clinicRepository.isCacheValid()) {
            withIO {
                clinicRepository.loadClinics()
            }
        }

        // Only the first emission of observeClinics is taken, after sorting with
        // ClinicOrdComparator.
        val clinics = clinicRepository.observeClinics()
            .first()
            .sortedWith(ClinicOrdComparator<Any>())
        this.clinics = clinics.map { RefValue(it.id.toInt(), it.titleShort) }

        val data = document?.data as? SolroRexData

        // filial stays null when no document data is present, and policyChecked is forced to true
        // on every load.
        uiState = uiState.copy(
            filial = data?.let { d -> this.clinics.firstOrNull { it.id == d.clinicId } },
            policyChecked = true,
        )
    }

    fun confirmDelete() {
        deleteAction.invoke(Unit)
        router.exit()
    }

    fun updateState(block: ((SolroRexDetailState) -> SolroRexDetailState)?) {
        // Passing null re-sends the current state unchanged, which is how init publishes the
        // loaded state.
        uiState = block?.invoke(uiState) ?: uiState

        viewState.showContent(uiState)
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
