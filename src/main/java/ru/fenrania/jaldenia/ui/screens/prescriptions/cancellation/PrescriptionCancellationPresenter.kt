/*
 * Drives the cancellation form. On the first view attach it shows the prescription's medicine as
 * the title, loads the cancellation reasons on an IO context and hands them to the view, or shows
 * an error if loading fails. After that, the view sends each edit as a whole new form through
 * updateFormData. updateFormData keeps formData and state.form equal, recomputes formState and
 * pushes the new state to the view.
 */
package ru.fenrania.jaldenia.ui.screens.prescriptions.cancellation

import app.ext.launchUIWithHandler
import app.ext.withIO
import app.interactors.PrescriptionsInteractor
import moxy.InjectViewState
import org.koin.core.component.get
import app.cancellation.PrescriptionCancellationForm
import app.cancellation.PrescriptionCancellationState
import app.cancellation.PrescriptionCancellationView
import app.cancellation.copy
import app.cancellation.isValid
import ru.fenrania.jaldenia.domain.models.Prescription
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo
import ru.fenrania.jaldenia.ui.common.exceptions.createExceptionHandler
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter

@InjectViewState
class PrescriptionCancellationPresenter(
	prescription: Prescription
) : BasePresenter<PrescriptionCancellationView>() {

    /**
     * Resolves the interactor from Koin the first time value is read, not when the presenter is
     * constructed.
     */
    val repositoryLazy = lazy { get<PrescriptionsInteractor>() }

    var state = defaultState(prescription)

    var formData = PrescriptionCancellationForm()


	/**
	 * Запрашивает форму для отмены предписания.
	 * */
	fun initForm() {
        viewState.showTitle(state.prescription.medicine)

		// Any exception thrown inside the block, including one from the IO call, is handed to
		// onLoadFormException.
		launchUIWithHandler(createExceptionHandler(::onLoadFormException)) {
			viewState.showProgress()
            withIO { repositoryLazy.value.getReasonsCancellation() }
				.also {
					// The loaded reasons reach the view only through this copy; the state field
					// itself is not reassigned here.
					viewState.showForm(state.copy(reasonsCancellation = it))
				}
		}
	}

    private fun onLoadFormException(info: ErrorInfo) {
        viewState.showError(info)
    }

    fun updateFormData(data: PrescriptionCancellationForm) {
        formData = data
        state = state.copy(
            // 2 — форма заполнена, 1 — нет
            formState = when (formData.isValid) {
                true -> 2
                else -> 1
            },
            form = data
        )
        viewState.updateState(state)
    }

	//region ************************************ Лифсайкл ************************************

	override fun onFirstViewAttach() {
		super.onFirstViewAttach()
        initForm()
	}

	//endregion ************************************************************************************

	companion object {
		/** The form state a new form starts in (1, not ready), read by SendingFormExceptionHandler. */
		const val defaultState = 1


		/**
		 * Starting state: the given prescription, no reasons loaded, form state 1 and an empty
		 * form.
		 */
		private fun defaultState(prescription: Prescription) = PrescriptionCancellationState(
			prescription,
			null,
			1,
			PrescriptionCancellationForm()
		)
	}

}
