/*
 * Gives the cancellation state and form copy functions with named parameters. Each builds a new
 * object from the receiver's values and replaces only the named ones. The state copy always keeps
 * the receiver's prescription, which none of its parameters can change.
 */
package app.cancellation

import java.util.Date
import ru.fenrania.jaldenia.domain.models.ReasonsCancellationData

/*
 * The Kotlin data-class members the cancellation screen calls on its Java state classes (their
 * decompiled form keeps only the static, mask-driven copy).
 */

fun PrescriptionCancellationState.copy(
    reasonsCancellation: ReasonsCancellationData? = this.reasonsCancellation,
    formState: Int = this.formState,
    form: PrescriptionCancellationForm = this.form,
): PrescriptionCancellationState = PrescriptionCancellationState(prescription, reasonsCancellation, formState, form)

/**
 * Example: form.copy(isAgreed = true) keeps cancelDate, selectedReason and comment and changes
 * only the agreement.
 */
fun PrescriptionCancellationForm.copy(
    cancelDate: Date = this.cancelDate,
    selectedReason: String? = this.selectedReason,
    comment: String = this.comment,
    isAgreed: Boolean = this.isAgreed,
): PrescriptionCancellationForm = PrescriptionCancellationForm(cancelDate, selectedReason, comment, isAgreed)

/** A reason is chosen and the agreement given (the form's isComplete). */
val PrescriptionCancellationForm.isValid: Boolean get() = isComplete
