/*
 * Drives the registration form: it passes the name, birthday and gender inputs to a presenter, and
 * the presenter sends state back through the view methods. Each name field trims its text, stores
 * it on the presenter and reruns validation on every change. The birthday field opens a date
 * picker that is built lazily, and the next button passes the click to onSubmit. The presenter
 * then switches the button and progress overlay, marks field errors, fills the birthday text or
 * asks for a check dialog that can go back to phone entry, dial support or create a new card.
 */
package ru.fenrania.jaldenia.ui.screens.auth.registration

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.lifecycle.lifecycleScope
import navigation.Screens
import app.registration.ui.RegistrationDialogDismissListener
import app.registration.ui.RegistrationGenderListener
import app.registration.ui.RegistrationView
import app.search.BaseFragment
import app.ui.auth.FlowType
import app.ui.datepicker.DatePickerBuilder
import app.ui.dialNumber
import app.ui.extensions.appendLine
import app.ui.extensions.appendSizedNewline

import app.ui.hide
import app.ui.input.setNoSuggestionsInputType
import app.ui.setBlockingClickListener
import app.mapper.DataMapper.lazyInit
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.delay
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenrania.jaldenia.ui.common.views.MainEditText
import ru.fenrania.jaldenia.ui.common.views.MainToolbar
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay
import ru.fenrania.fdocmob.R
import ui.dialog.ActionDialogCallback
import ui.dialog.ActionDialogFragment
import java.time.Instant

class RegistrationFragment : BaseFragment(), RegistrationView {

    override fun getLayoutId(): Int = R.layout.fragment_registration

    @InjectPresenter
    lateinit var presenter: RegistrationPresenter

    /**
     * Read on first use, because requireContext throws until the fragment is attached; it colours
     * the phone list in the check dialog.
     */
    private val accentColor by lazyInit {
        requireContext().getColor(R.color.cerulean)
    }

    /**
     * The allowed range runs from the start of 1900 UTC to the moment the picker is built. Because
     * Instant.now() is read only once, the latest date stays fixed for as long as the fragment
     * keeps this picker.
     */
    private val birthdayDialog by lazyInit {
        DatePickerBuilder()
            .setContext(requireContext())
            .hideHeader()
            .hideTitle()
            .setMinDate(minDate = Instant.parse("1900-01-01T00:00:00.00Z").toEpochMilli())
            .setMaxDate(maxDate = Instant.now().toEpochMilli())
            .showDivider()
            .build().also {
                // The dismiss listener is given both the fragment and this dialog, so it can
                // report back to the screen.
                it.setOnDismissListener(RegistrationDialogDismissListener(this, it))
            }
    }

    private val checkAlertInstruction by lazyInit {
        getString(R.string.registration_check_alert_instruction)
    }

    @ProvidePresenter
    fun providePresenter(): RegistrationPresenter {
        // The phone number must be in the arguments under this exact key before the presenter is
        // made; without it, creation fails with IllegalArgumentException.
        val phone = requireArguments().getString("RegistrationFragment.PHONE_NUMBER")
            ?: throw IllegalArgumentException("phone is required")
        return RegistrationPresenter(phone)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the birthday picker ahead of time, shortly after the screen is created
        lifecycleScope.launchWhenCreated {
            delay(300)
            // Naming the property is enough to run its initializer; the value itself is not used.
            birthdayDialog
        }
    }

    override fun onViewReady() {
        // The !! makes a missing view id fail at once rather than leave the screen half wired.
        requireView().findViewById<MainToolbar>(R.id.registration_toolbar)!!.apply {
            setNavigationAction()
        }
        requireView().findViewById<MainEditText>(R.id.registration_last_name_edit_text)!!.apply {
            // The input-type change goes to the inner edit_text child of the MainEditText, not to
            // the wrapper itself.
            findViewById<TextInputEditText>(R.id.edit_text)!!.setNoSuggestionsInputType()
            // Trimming means " Anna " is stored as "Anna". Validating on each change keeps the
            // next button's state in step with the form.
            onTextChangedListener = {
                presenter.lastName = it.trim()
                presenter.validateForm()
            }
        }
        requireView().findViewById<MainEditText>(R.id.registration_first_name_edit_text)!!.apply {
            findViewById<TextInputEditText>(R.id.edit_text)!!.setNoSuggestionsInputType()
            onTextChangedListener = {
                presenter.firstName = it.trim()
                presenter.validateForm()
            }
        }
        requireView().findViewById<MainEditText>(R.id.registration_middle_name_edit_text)!!.apply {
            findViewById<TextInputEditText>(R.id.edit_text)!!.setNoSuggestionsInputType()
            onTextChangedListener = {
                presenter.middleName = it.trim()
                presenter.validateForm()
            }
        }
        requireView().findViewById<MainEditText>(R.id.registration_birthday_edit_text)!!.apply {
            // Each tap shows the same picker instance, so its range and dismiss listener are set
            // up only once.
            onClickListener = {
                birthdayDialog.show()
            }
        }
        requireView().findViewById<RadioGroup>(R.id.registration_gender_radio_group)!!.run {
            // The listener holds this fragment, which links gender choice to the screen in the
            // same way as the text fields.
            setOnCheckedChangeListener(RegistrationGenderListener(this@RegistrationFragment))
        }
        requireView().findViewById<AppCompatButton>(R.id.registration_next_button)!!.run {
            setBlockingClickListener {
                // The clicked view is passed on to the presenter's submit handler.
                presenter.onSubmit(it)
            }
        }
    }

    override fun setProgressState(inProgress: Boolean) {
        requireView().findViewById<ProgressOverlay>(R.id.registration_progress)!!.visibility =
            if (inProgress) View.VISIBLE else View.GONE
    }

    /**
     * This differs from setInvalidState only in enabling the next button; both hide the overlay.
     */
    override fun setReadyState() {
        requireView().findViewById<AppCompatButton>(R.id.registration_next_button)!!.isEnabled =
            true
        requireView().findViewById<ProgressOverlay>(R.id.registration_progress)!!.hide()
    }

    override fun setInvalidState() {
        requireView().findViewById<AppCompatButton>(R.id.registration_next_button)!!.isEnabled =
            false
        requireView().findViewById<ProgressOverlay>(R.id.registration_progress)!!.hide()
    }

    override fun setFirstNameError(show: Boolean) {
        requireView().findViewById<MainEditText>(R.id.registration_first_name_edit_text)!!
            .setErrorState(show)
    }

    override fun setLastNameError(show: Boolean) {
        requireView().findViewById<MainEditText>(R.id.registration_last_name_edit_text)!!
            .setErrorState(show)
    }

    override fun setMiddleNameError(show: Boolean) {
        requireView().findViewById<MainEditText>(R.id.registration_middle_name_edit_text)!!
            .setErrorState(show)
    }

    override fun fillBirthdayField(birthday: String) {
        requireView().findViewById<MainEditText>(R.id.registration_birthday_edit_text)!!.run {
            text = birthday
        }
    }

    override fun showRegistrationCheckAlertDialog(
        fullName: String,
        birthDate: String,
        phones: List<String>
    ) {
        // The message reads: the description, an 8-size gap, the phones one per line in the accent
        // colour, a 24-size gap, and then the instruction.
        val message = buildSpannedString {
            appendLine(getString(R.string.registration_check_alert_description))
            appendSizedNewline(8)
            inSpans(ForegroundColorSpan(accentColor)) {
                appendLine(phones.joinToString("\n"))
            }
            appendSizedNewline(24)
            appendLine(checkAlertInstruction)
        }
        ActionDialogFragment().also { dialog ->
            dialog.arguments = bundleOf(
                "title" to getString(R.string.registration_check_alert_title),
                "spannedMessage" to message,
                "action" to getString(R.string.registration_use_another_number),
                "secondaryAction" to getString(R.string.registration_create_new_card),
                "secondaryAction2" to getString(R.string.registration_call_center),
            )
            // An empty onDismiss means that closing the dialog leaves the form as it is.
            dialog.listener = object : ActionDialogCallback {
                override fun onDismiss() {}

                override fun onConfirm() {
                    // The stack first goes back to the registration-type screen and only then
                    // opens phone entry, so the new phone screen sits directly above it.
                    presenter.router.backTo(Screens.registrationTypes())
                    presenter.router.navigateTo(Screens.phone(FlowType.REGISTRATION))
                }

                override fun onSecondaryAction() {
                    val phone = getString(R.string.support_phone)
                    // The support number comes from resources and is handed to the dialer helper.
                    requireContext().dialNumber(phone)
                }

                override fun onSecondaryAction2() {
                    // The next button stays disabled until the presenter runs the callback below,
                    // which blocks a second submit while the card is being made.
                    requireView().findViewById<AppCompatButton>(R.id.registration_next_button)!!
                        .isEnabled = false
                    presenter.onCreateNewCard {
                        // This runs when the presenter calls back and does nothing if the view
                        // has already been destroyed by then.
                        view?.findViewById<AppCompatButton>(R.id.registration_next_button)
                            ?.isEnabled = true
                    }
                }
            }
        }.show(childFragmentManager, "CHECK_ALERT_TAG")
    }

    public companion object
}
