/*
 * Kotlin-side builders, copies and property names over the Java tax deduction classes. The
 * builders pass named arguments to the Java constructors. The copy functions rebuild the whole
 * object from the receiver's fields, letting only some be overridden. The extension properties
 * expose the Java fields under the names Kotlin callers use.
 */
package ui.taxdeduction

import app.patientform.DocumentType
import ru.fenrania.jaldenia.domain.models.RefValue
import ru.fenrania.jaldenia.domain.models.TaxDeductionPatientDocument
import java.time.Year

/*
 * The Kotlin callers' forms of the tax deduction state and patient (named arguments and the names
 * they read), on the Java classes' constructors and fields.
 */

private typealias JavaUser = UiTaxDeductionUser

/** A new form: every text empty, no years, no patients (bits 4..4096 of the mask take the defaults). */
fun TaxDeductionDetailState(subtitle: String, isEditable: Boolean): TaxDeductionDetailState =
    TaxDeductionDetailState(subtitle, isEditable, 4 or 16 or 128 or 512 or 2048 or 4096)

/**
 * Only the eight named values can change. subtitle, innError, receiveType, emailError, phoneError,
 * comment, editable, deletable and policyChecked always come from the receiver. Arguments go in
 * the constructor's own order, which starts with payer.
 */
fun TaxDeductionDetailState.copy(
    payer: UiTaxDeductionUser? = this.payer,
    inn: String = this.inn,
    years: Set<Year> = this.years,
    clinic: RefValue? = this.clinic,
    email: String = this.email,
    phone: String = this.phone,
    patients: List<UiTaxDeductionUser> = this.patients,
    clinicsLoaded: Boolean = this.clinicsLoaded,
): TaxDeductionDetailState = TaxDeductionDetailState(
    payer, subtitle, inn, innError, years, receiveType, clinic, email, emailError, phone, phoneError, comment,
    patients, editable, deletable, clinicsLoaded, policyChecked,
)

/**
 * Arguments are passed by position in this order. The JavaUser alias names the class itself, so
 * the call reaches its eight-argument constructor.
 */
fun UiTaxDeductionUser(
    lastName: String,
    firstName: String,
    patronymic: String?,
    pid: Long?,
    birthDate: String,
    documentType: TaxDeductionPatientDocument?,
    relation: String,
    avatar: String?,
): UiTaxDeductionUser = JavaUser(lastName, firstName, patronymic, pid, birthDate, documentType, relation, avatar)

/**
 * pid comes first here but fourth in the constructor call. document, relation, avatar, docType,
 * idType, idSer, idNum and idDate always carry over from the receiver.
 */
fun UiTaxDeductionUser.copy(
    pid: Long? = this.pid,
    lastName: String = this.lastName,
    firstName: String = this.firstName,
    patronymic: String? = this.patronymic,
    birthday: String = this.birthday,
    inn: String? = this.inn,
    filePath: String? = documentPath,
    enabled: Boolean = this.enabled,
    isSelected: Boolean = selected,
): UiTaxDeductionUser = UiTaxDeductionUser(
    lastName, firstName, patronymic, pid, birthday, document, filePath, relation, avatar, docType, inn, idType, idSer,
    idNum, idDate, enabled, isSelected,
)

/** The patient's card number (the add-patient dialog's "EMK"): its pid. */
val UiTaxDeductionUser.emk: Long? get() = pid
/**
 * Read-only aliases that only rename fields, without copying or converting them.
 */
val UiTaxDeductionUser.birthDate: String get() = birthday
val UiTaxDeductionUser.photoUrl: String? get() = avatar
val UiTaxDeductionUser.isSelected: Boolean get() = selected
val UiTaxDeductionUser.filePath: String? get() = documentPath
/** A relation document already uploaded (a saved request's patient). */
val UiTaxDeductionUser.relationFileUrl: String? get() = document?.filename
val UiTaxDeductionUser.mainDocType: DocumentType? get() = docType
val UiTaxDeductionUser.idSeries: String? get() = idSer
val UiTaxDeductionUser.idNumber: String? get() = idNum
