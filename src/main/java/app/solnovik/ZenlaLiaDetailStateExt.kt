package app.solnovik

import ru.fenrania.jaldenia.domain.models.RefValue
import ui.taxdeduction.ReceiveType

/** The state copy with named fields, the form the Kotlin presenter uses (the class is Java). */
fun ZenlaLiaDetailState.copy(
    subtitle: String = this.subtitle,
    documentType: String? = this.documentType,
    month: String? = this.month,
    visits: List<UiVisitItem> = this.visits,
    hasMonthVisits: Boolean = this.hasMonthVisits,
    isVisitsLoading: Boolean = this.isVisitsLoading,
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
): ZenlaLiaDetailState = ZenlaLiaDetailState(subtitle, documentType, month, visits, hasMonthVisits, isVisitsLoading, provideTo,
    receiveType, clinic, email, emailError, comment, isEditable, isDeletable, clinicsLoaded, policyChecked)
