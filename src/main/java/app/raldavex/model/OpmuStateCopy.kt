package app.raldavex.model

/** The form state with the named fields replaced (the Kotlin callers' copy form). */
fun OpmuState.copy(
    formType: Int = this.formType,
    patient: UiOpmuPatient? = this.patient,
    customer: UiOpmuCustomer? = this.customer,
    agents: List<UiOpmuAgent> = this.agents,
    patientSnilsError: String? = this.patientSnilsError,
    patientEmailError: String? = this.patientEmailError,
    isContentLoaded: Boolean = this.isContentLoaded,
    patientIsCustomer: Boolean = this.patientIsCustomer,
    patientIsCustomerSwitchEnabled: Boolean = this.patientIsCustomerSwitchEnabled,
    agentsChecked: Boolean = this.agentsChecked
) = OpmuState(formType, patient, customer, agents, patientSnilsError, patientEmailError, isContentLoaded,
    patientIsCustomer, patientIsCustomerSwitchEnabled, agentsChecked)
