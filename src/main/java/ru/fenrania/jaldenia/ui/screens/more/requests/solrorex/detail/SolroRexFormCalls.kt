/*
 * Adapts the detail presenter's calls to the signatures that the state class and the interactors
 * declare. It supplies a factory and a copy for the form state, and three suspending calls that
 * only delegate.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail

import app.garnezo.SolroRexDetailState
import app.interactors.ClinicsInteractor
import app.interactors.ProfileInteractor
import app.interactors.SupportInteractor
import ru.fenrania.jaldenia.domain.models.RefValue
import ui.taxdeduction.UiTaxDeductionUser

/*
 * SolroRexDetailPresenter calls its state and repositories in a named form of its own; these pass
 * the calls on to the forms the classes have (the filial is the state's clinic).
 */

/** A new form: provide-to, e-mail and comment empty. */
fun SolroRexDetailState(isEditable: Boolean, subtitle: String): SolroRexDetailState =
    SolroRexDetailState(subtitle, isEditable, 64 or 512 or 2048)

/**
 * Rebuilds the state through the positional constructor and takes every field not named here from
 * the receiver. So copy(filial = x) replaces the clinic and nothing else. If the constructor's
 * parameter order changes, the order here must change with it.
 */
fun SolroRexDetailState.copy(
    patient: UiTaxDeductionUser? = this.patient,
    hasOtherPatients: Boolean = this.hasOtherPatients,
    email: String = this.email,
    filial: RefValue? = this.clinic,
    policyChecked: Boolean = this.policyChecked,
): SolroRexDetailState = SolroRexDetailState(
    subtitle, patient, hasOtherPatients, dateStart, dateEnd, dateEndError, provideTo, receiveType, filial, email,
    emailError, comment, isEditable, isDeletable, clinicsLoaded, policyChecked,
)

suspend fun ProfileInteractor.getUsers() = getSavedUsers()

/**
 * Goes straight to the interactor's netRepository and passes the id on unchanged.
 */
suspend fun SupportInteractor.deleteFeedbackDocument(id: Int) = netRepository.deleteFeedbackDocuments(id)

suspend fun ClinicsInteractor.loadClinics() = updateCache()
