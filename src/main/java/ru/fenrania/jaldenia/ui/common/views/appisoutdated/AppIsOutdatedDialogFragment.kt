/*
 * Shows a dialog telling the user the app is out of date, either as a forced immediate notice or
 * as a flexible one. The presenter is built from uiData and calls showImmediateMessage or
 * showFlexibleMessage. Both of these pass a state and a text to showUiState. The update button
 * forwards to the presenter's onStoreButtonClick, and openStore launches the app store.
 */
package ru.fenrania.jaldenia.ui.common.views.appisoutdated

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.view.isVisible

import dialogs.BaseDialogFragment

import extensions.openAppStore
import extensions.setOnClickAction

import kotlinx.android.synthetic.main.layout_app_is_outdated_dialog.*

import moxy.presenter.InjectPresenter

import outdated.AppIsOutdatedData
import outdated.AppIsOutdatedUiState
import outdated.AppIsOutdatedView

import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.domain.models.Gender

class AppIsOutdatedDialogFragment : BaseDialogFragment(), AppIsOutdatedView {
    @InjectPresenter
    lateinit var presenter: AppIsOutdatedDialogPresenter

    /**
     * Данные используются при вызове конструктора презентера
     */
    val uiData by lazy { arguments!!.getSerializable("data") as AppIsOutdatedData }

    override val layoutId: Int = R.layout.layout_app_is_outdated_dialog
    override fun initViews(rootView: View) {
        app_is_outdated_update_button.setOnClickAction(presenter::onStoreButtonClick)
        // Skipping dismisses the dialog directly, without going through the presenter.
        app_is_outdated_skip_button.setOnClickAction(this::dismiss)
    }

    /**
     * The state sets cancelability, title, image and button text. The description is applied as
     * given, so a null value leaves the text empty.
     */
    fun showUiState(state: AppIsOutdatedUiState, description: String?) {
        isCancelable = state.cancelable
        app_is_outdated_description.text = description
        app_is_outdated_title.setText(state.titleRes)
        app_is_outdated_image.setImageResource(state.imageRes)
        app_is_outdated_update_button.setText(state.buttonTextRes)

        // A null skipTextRes hides both the skip button and its divider. Otherwise both are shown,
        // and the button gets that text.
        val skipTextRes = state.skipTextRes
        val hasSkipButton = skipTextRes != null
        app_is_outdated_buttons_divider.isVisible = hasSkipButton
        app_is_outdated_skip_button.isVisible = hasSkipButton
        skipTextRes?.let { app_is_outdated_skip_button.setText(it) }
    }

    override fun showImmediateMessage(name: String?, gender: Gender?) {
        // A personal appeal needs both a name and a gender. For example, a name with a null gender
        // falls back to the text without an appeal.
        val description = if (name != null && gender != null) {
            val appealRes = when (gender) {
                Gender.WOMAN -> R.string.app_is_outdated_immediate_appeal_to_woman
                Gender.MAN -> R.string.app_is_outdated_immediate_appeal_to_man
            }
            // The gendered appeal is formatted with the name, then inserted into the description
            // format.
            val appeal = getString(appealRes, name)
            getString(R.string.app_is_outdated_immediate_description, appeal)
        } else {
            getString(R.string.app_is_outdated_immediate_description_without_appeal)
        }

        showUiState(AppIsOutdatedUiState.IMMEDIATE, description)
    }

    override fun showFlexibleMessage(message: String?) {
        // A null message becomes empty text.
        showUiState(AppIsOutdatedUiState.FLEXIBLE, message ?: "")
    }

    override fun openStore() = openAppStore(requireContext())

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // A transparent background lets the layout draw its own shape. The title feature is
            // requested here, before any content is set.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog spans the full width with a content-sized height. This is applied in onStart,
        // after the dialog has been shown.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
