package analyzes2

import ru.fenrania.jaldenia.domain.models.RefValue
import ui.taxdeduction.ReceiveType

/** The state copy with named fields, the form the Kotlin callers use (the class is Java). */
fun AnalyzesDetailState.copy(
    subtitle: String = this.subtitle,
    month: String? = this.month,
    analyzes: List<AnalyzeItem> = this.analyzes,
    hasMonthAnalyzes: Boolean = this.hasMonthAnalyzes,
    isAnalyzesLoading: Boolean = this.isAnalyzesLoading,
    provideTo: String = this.provideTo,
    receiveType: ReceiveType? = this.receiveType,
    clinic: RefValue? = this.clinic,
    email: String = this.email,
    emailError: String? = this.emailError,
    comment: String = this.comment,
    isEditable: Boolean = this.isEditable,
    isDeletable: Boolean = this.isDeletable,
    clinicsLoaded: Boolean = this.clinicsLoaded,
    policyChecked: Boolean = this.policyChecked
): AnalyzesDetailState = AnalyzesDetailState(subtitle, month, analyzes, hasMonthAnalyzes, isAnalyzesLoading, provideTo,
    receiveType, clinic, email, emailError, comment, isEditable, isDeletable, clinicsLoaded, policyChecked)
