/*
 * Drives a tax deduction request form. On creation it can load an existing document by the id in
 * screenArgs, then loads clinics, reference values and saved users, merges them into one
 * TaxDeductionDetailState and shows it in the view. The loaders all write the shared state field,
 * so they run in order inside one coroutine, and the document must be loaded before them. Later
 * edits go through updateState, while deletion and the success dialog both end by invoking the
 * injected HistoryStore with Unit and exiting the router.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail

import android.content.Context

import com.google.gson.internal.h_2

import ru.fenrania.jaldenia.ui.common.exceptions.contentErrorHandler
import ru.fenrania.jaldenia.ui.common.exceptions.errorHandler

import store.HistoryStore

import app.ext.launchUIWithHandler
import app.ext.withIO

import app.interactors.ClinicsInteractor
import app.interactors.ProfileInteractor
import app.interactors.SupportInteractor

import kotlinx.coroutines.flow.first

import mappers.toTaxDeductionUser

import org.koin.core.component.inject

import ru.fenrania.fdocmob.R

import ru.fenrania.jaldenia.domain.models.FeedbackDocument
import ru.fenrania.jaldenia.domain.models.RefValue
import ru.fenrania.jaldenia.domain.models.TaxDeductionData
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter

import app.taxdeduction.TaxDeductionDetailView

import ui.taxdeduction.IntHolder
import ui.taxdeduction.TaxDeductionDetailState
import ui.taxdeduction.UiTaxDeductionUser

import validation.EmailValidator
import app.taxdeduction.LoadContentRef
import ui.taxdeduction.copy

class TaxDeductionDetailPresenter(
    val screenArgs: IntHolder?,
) : BasePresenter<TaxDeductionDetailView>() {

    val documentService: SupportInteractor by inject()
    private val connectivityChecker: ClinicsInteractor by inject()
    private val currentUserProvider: ProfileInteractor by inject()
    private val deleteCallback: HistoryStore by inject()
    val context: Context by inject()
    @JvmField val emailValidator = lazy { EmailValidator() }

    var feedbackDocument: FeedbackDocument? = null

    /**
     * A form opened with no args starts editable; one opened from an existing document starts
     * read-only.
     */
    @JvmField var state = TaxDeductionDetailState(
        subtitle = context.getString(R.string.tax_deduction_detail_subtitle),
        isEditable = screenArgs == null
    )

    @JvmField var clinics: List<RefValue> = listOf()
    @JvmField var users: List<UiTaxDeductionUser> = listOf()
    @JvmField var userOptions: List<RefValue> = listOf()

    init {
        // Any failure in this loading chain shows a fullscreen error whose retry runs
        // LoadContentRef with this presenter. The document loads first because loadClinics and
        // fillDetails both read feedbackDocument.
        launchUIWithHandler(handler = contentErrorHandler { viewState.showErrorFullscreen(it) { LoadContentRef(this).invoke() } }) {
            screenArgs?.let {
                feedbackDocument = documentService.loadFeedbackDocument(it.value)
            }

            loadClinics()
            loadUsers()
            fillDetails()

            // Показываем форму с загруженным стейтом
            viewState.showContent(state)
        }
    }

    /** The success dialog closed: the request is sent, the history refreshes and the form closes. */
    fun onSuccessDismissed() {
        onDeleted()
    }

    fun onDeleted() {
        deleteCallback(Unit)
        router.exit()
    }

    fun onDeleteConfirmed(confirm: Boolean) {
        if (confirm) {
            launchUIWithHandler(handler = errorHandler(null)) {
                withIO {
                    // The id comes from feedbackDocument, which only the init block sets, and only
                    // when screenArgs is given.
                    documentService.netRepository.deleteFeedbackDocuments(feedbackDocument!!.id)
                }
                deleteCallback(Unit)
                router.exit()
            }
        } else {
            // Declining re-renders the current state, so the form returns as it was.
            viewState.showContent(state)
        }
    }

    fun updateState(block: TaxDeductionDetailState.() -> TaxDeductionDetailState) {
        // The block builds a new state from the current one. It is stored before rendering, so
        // later reads see it.
        val newState = state.block()
        state = newState
        viewState.showContent(newState)
    }

    suspend fun loadUsers() {
        // Only the reference options are filled here; the users list is built in fillDetails.
        userOptions = documentService.netRepository.getRefValues()
    }

    @Suppress("MagicNumber")
    suspend fun fillDetails() {

        val savedUsers = withIO {
            currentUserProvider.getSavedUsers()
        }

        // The payer id comes from the payer already in state, then the document's payerPid, then
        // the current profile pid. For example, a new form with no payer yet uses getCurrentPid().
        val payerId = state.payer?.pid ?: (feedbackDocument?.data as? TaxDeductionData)?.payerPid
            ?: currentUserProvider.getCurrentPid()
        val user = savedUsers.find { unitedUser -> unitedUser.pid == payerId }

        // Each saved user is mapped with payerId passed as currentPid.
        users = savedUsers.map { unitedUser -> unitedUser.toTaxDeductionUser(currentPid = payerId) }
        val payer = users.find { taxDeductionUser -> taxDeductionUser.pid == payerId }

        val phone =
            (feedbackDocument?.data as? TaxDeductionData)?.phone
                ?: user?.phone
        val email =
            (feedbackDocument?.data as? TaxDeductionData)?.email
                ?: user?.email

        // Patients come from the document when it has them, taking avatars from the saved user
        // with the same pid. Otherwise the list holds just the payer, or is empty if no saved user
        // matches payerId.
        val patients = ((feedbackDocument?.data as? TaxDeductionData)?.patients
            ?.map {
                val userAvatar = users
                    .find { taxDeductionUser ->
                        taxDeductionUser.pid == it.pid
                    }?.avatar
                UiTaxDeductionUser(
                    lastName = it.lastName,
                    firstName = it.firstName,
                    patronymic = it.patronymic,
                    pid = it.pid,
                    birthDate = it.birthday,
                    documentType = it.document,
                    relation = it.relation,
                    avatar = userAvatar
                )
            }
            ?: listOfNotNull(
                users
                    .find { taxDeductionUser -> taxDeductionUser.pid == payerId }
            ))
            .map {
                // The enabled flag follows state.editable, so patient rows are locked on read-only
                // forms.
                it.copy(enabled = state.editable)
            }

        state = state.copy(
            payer = payer,
            phone = phone?.let { h_2.g(it) }.orEmpty(),
            email = email.orEmpty(),
            patients = patients
        )
    }

    /**
     * Загружает список клиник и находит среди них клинику из документа.
     */
    @Suppress("UnsafeCallOnNullableType")
    suspend fun loadClinics() {
        // When isCacheValid returns true, updateCache runs inside withIO before the clinic flow is
        // read.
        if (connectivityChecker.isCacheValid()) {
            withIO { connectivityChecker.updateCache() }
        }

        // Only the first emission is used. Clinics are sorted by ord and reduced to an id,
        // converted with toInt(), and the short title.
        val clinicList = connectivityChecker
            .observeClinics()
            .first()
            .sortedBy { clinic -> clinic.ord }
            .map { clinic ->
                RefValue(clinic.id.toInt(), clinic.titleShort)
            }

        clinics = clinicList

        // The document's clinicId is matched against the list: clinicId 5 selects the RefValue
        // with id 5. With no document, no clinicId or no match, the clinic stays null, and
        // clinicsLoaded is set in every case.
        val currentClinic =
            clinics.firstOrNull { refValue ->
                feedbackDocument?.let {
                    (it.data as? TaxDeductionData)?.clinicId != null &&
                        (refValue.id == (it.data as? TaxDeductionData)?.clinicId)
                } == true
            }
        state = state.copy(
            clinic = currentClinic,
            clinicsLoaded = true
        )
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
