/*
 * Shows the appointment registration screen. The MelvaTiaPresenter passes
 * AppointmentRegisterParams to showContent, which fills the warning, doctor, specialty, services,
 * location, date, time and commentary rows and then reveals the content container of a view
 * animator. Clicks on the doctor, back, register and done controls, and edits to the commentary,
 * go back to the presenter through listeners and action objects. showSuccess switches the animator
 * to the success container, and as a Checkable the fragment passes canLoadMore on to the
 * presenter's confirm handler. Other callbacks toggle the register button and the progress
 * overlay, and show a not-found dialog.
 */
package ru.fenrania.jaldenia.ui.screens.entry.melvatia

import androidx.core.view.isVisible

import melvatia.AppointmentDismissListener
import melvatia.MelvaTiaView
import melvatia.BackClickAction
import melvatia.DialogDismissListener
import melvatia.RegisterClickAction
import melvatia.RegistrationTextWatcher

import appointments.AppointmentRegisterParams

import app.search.BaseFragment
import app.search.Checkable

import dates.DatePatterns
import app.measurement.AppHelpers

import androidx.appcompat.app.AlertDialog

import app.ui.hideKeyboard
import app.ui.setOnClickAction
import app.ui.setVisible

import kotlinx.android.synthetic.main.fragment_appointment_registration.*

import moxy.presenter.InjectPresenter

import ru.fenrania.fdocmob.R

class MelvaTiaFragment : BaseFragment(), MelvaTiaView, Checkable {

    @InjectPresenter
    lateinit var presenter: MelvaTiaPresenter

    override fun getLayoutId() = R.layout.fragment_appointment_registration

    override fun onViewReady() {
        appointment_registration_user_top_card_view.setSingleVisible(false)
        appointment_registration_user_top_card_view.setEnabled(false)
        // The top card view receives the fragment's MVP delegate and the child fragment manager
        // here, in onViewReady.
        appointment_registration_user_top_card_view.initMvpDelegate(mvpDelegate)
        appointment_registration_user_top_card_view.setFragmentManager(childFragmentManager)
        appointment_registration_doctor_container.setOnClickListener { presenter.onDoctorClicked() }

        appointment_registration_toolbar.setNavigationAction(BackClickAction(presenter))

        appointment_register_button.setOnClickAction(RegisterClickAction(presenter))

        appointment_registration_done_button.setOnClickListener {
            presenter.onDoneAction()
        }

        appointment_registration_commentary.addTextChangedListener(RegistrationTextWatcher(this))

        // Keeps the bottom edge in place when the scroll view's height changes, e.g. when the
        // keyboard opens: shrinking from 800 to 500 px scrolls by 300.
        appointment_registration_content_scroll_view.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
            appointment_registration_content_scroll_view.scrollBy(
                0,
                (oldBottom - oldTop) - (bottom - top)
            )
        }
    }

    override fun showContent(params: AppointmentRegisterParams) {
        // The warning block is shown only when the params carry a warning, and its texts are
        // filled only in that case.
        appointment_registration_warning_container.setVisible(params.warning != null)

        params.warning?.let { warning ->
            warning_title.text = warning.title
            warning_description.text = warning.text
        }

        appointment_registration_doctor_preview.show(params.doctor)

        appointment_registration_select_specialty.bind(
            label = getString(R.string.appointment_register_doctor_specialty),
            value = params.specialty.title,
        )

        // A single referral is shown as its bare title. Several referrals become bullet lines
        // joined by newlines, so titles X and Y give the two lines " • X" and " • Y". An empty
        // list does not count as one, maps to nothing and gives an empty string.
        val onlyOneReferral = params.referrals.size == 1
        appointment_registration_select_services.bind(
            label = getString(R.string.services_title),
            value = params.referrals
                .map {
                    if (onlyOneReferral) {
                        it.title
                    } else {
                        buildString {
                            append(" \u2022")
                            append(" ")
                            append(it.title)
                        }
                    }
                }
                .joinToString(separator = "\n"),
        )

        appointment_registration_select_location.bind(
            label = getString(R.string.appointment_register_location),
            value = params.clinic.title,
            details = params.clinic.address,
            iconResId = R.drawable.ic_location_pin,
        )

        appointment_registration_select_date.bind(
            label = getString(R.string.common_date_text),
            value = params.datetime.format(DatePatterns.DAY_OF_MONTH.toFormatter()),
        )

        // The time row joins the short formatted time of params.datetime and params.duration
        // through a string resource.
        appointment_registration_select_time.bind(
            label = getString(R.string.common_time_text),
            value = getString(
                R.string.common_time_duration_minutes,
                AppHelpers.formatShortTime(params.datetime),
                params.duration
            )
        )

        // The required marker and its description appear if any referral needs a comment; with no
        // referrals, both stay hidden.
        val commentaryIsRequired = params.referrals.any { it.isCommentRequired }
        appointment_registration_commentary_required.isVisible = commentaryIsRequired
        appointment_registration_commentary_required_description_layout.isVisible =
            commentaryIsRequired

        // The animator switches to the content only after every row above is bound, so the content
        // appears with its data already in place.
        appointment_registration_content_view_animator.setVisibleChildId(
            appointment_registration_content_container.id
        )
    }

    override fun showSuccess() {
        // Hides the keyboard opened for the commentary before switching to the success container.
        appointment_registration_commentary.hideKeyboard()
        appointment_registration_content_view_animator.setVisibleChildId(
            appointment_registration_success_container.id
        )
    }

    override fun showAppointmentNotFoundAlert() {
        // With no attached context, no dialog is shown; dismissing the dialog reports to an
        // AppointmentDismissListener holding this fragment.
        context?.let { context ->
            AlertDialog.Builder(context)
                .setTitle(R.string.appointment_registration_appointment_not_found_title)
                .setMessage(R.string.appointment_registration_appointment_not_found_message)
                .setPositiveButton(android.R.string.ok, DialogDismissListener)
                .setOnDismissListener(AppointmentDismissListener(this))
                .show()
        }
    }

    /**
     * Always answers true, and calls presenter.onConfirmClicked as a side effect of the check.
     */
    override fun canLoadMore(): Boolean = true.also { presenter.onConfirmClicked() }

    override fun disableRegisterButton() {
        appointment_register_button.isEnabled = false
    }

    override fun enableRegisterButton() {
        appointment_register_button.isEnabled = true
    }

    override fun toggleOverlayProgress(show: Boolean) {
        appointment_registration_progress_overlay.setVisible(show)
    }

    companion object
}
