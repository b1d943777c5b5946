/*
 * Turns four abstract values into the base dialog's layout, theme and cancel behaviour. Slides,
 * the action button and patient selection are left to the subclass.
 */
package app.patientform

import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.dialog.BaseMvpBottomSheetDialog
import ui.taxdeduction.UiTaxDeductionUser

/**
 * The add-patient dialog as the patient form's pieces (callbacks, actions, editor listeners) take
 * it: a bottom sheet of slides whose selected patient is edited by update functions.
 * PatientsDialogFragment is the dialog; this is its type as those pieces name it.
 */
abstract class AddPatientFragment : BaseMvpBottomSheetDialog<PatientPickListener>() {

    /** One step of the dialog; [next] answers whether the dialog stays open on another step. */
    interface Slide {
        fun next(): Boolean
    }

    abstract val layoutId: Int
    abstract val themeId: Int
    abstract val cancelable: Boolean
    abstract val cancelOnTouchOutside: Boolean

    abstract fun getCurrentSlide(): Slide?

    abstract fun updateActionButton()

    /**
     * Takes a function from the current patient to its new value, such as SetIdDate.
     */
    abstract fun updateSelectedPatient(update: (UiTaxDeductionUser) -> UiTaxDeductionUser)

    /** A row of the patients list tapped: it becomes the selected patient. */
    abstract fun onPatientSelect(patient: UiTaxDeductionUser)

    override fun getLayoutResId(): Int = layoutId

    override fun getThemeResId(): Int = themeId

    /**
     * Cancelability is set on the fragment before the dialog is built. Touch-outside cancelling is
     * set on the dialog itself once super has created it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = cancelable
        return super.onCreateDialog(savedInstanceState).apply { setCanceledOnTouchOutside(cancelOnTouchOutside) }
    }

    /**
     * Null whenever the fragment has no view, before it is created or after it is gone.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)
}
