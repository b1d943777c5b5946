package terminatecontract

/**
 * The state copy the load coroutine makes, by its names: [onEdit] is whether the request may be
 * edited, [onSave] whether it may still be cancelled, [isExisting] that it was loaded from the
 * server, [show] that the form is for a new request (no document loaded).
 */
fun TerminateContractDetailState.copy(
    phone: String = this.phone,
    comment: String = this.comment,
    onEdit: Boolean = isEditable,
    onSave: Boolean = isCancelable,
    isExisting: Boolean = !isNew,
    show: Boolean = isNew
): TerminateContractDetailState =
    TerminateContractDetailState(phone, phoneError, comment, !isExisting && show, onEdit, onSave, policyChecked)
