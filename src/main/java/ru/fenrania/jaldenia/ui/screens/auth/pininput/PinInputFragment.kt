/*
 * Shows a four-digit PIN screen with an on-screen keypad, sending key taps to the presenter and
 * reacting to every change of the code field. When the field reaches four digits and there is no
 * earlier PIN, the screen is replaced by the registration PIN setup screen, which gets the mode
 * and this PIN. When an earlier PIN exists, this entry is compared with it: a match saves it and
 * navigates by mode, and a mismatch clears and shakes the field. The presenter drives the view
 * back through the PinInputView methods at the end, which act only on widgets of
 * fragment_pin_input.
 */
package ru.fenrania.jaldenia.ui.screens.auth.pininput

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import app.search.BaseFragment
import kotlinx.android.synthetic.main.fragment_pin_input.*
import moxy.presenter.InjectPresenter
import pininput.PinInputMode
import pininput.PinInputView
import navigation.Screens
import ru.fenrania.fdocmob.R
import app.ui.setVisible

class PinInputFragment : BaseFragment(), PinInputView {

    companion object

    @InjectPresenter
    lateinit var presenter: PinInputPresenter

    override fun onViewReady() {
        // Ручной ввод кода
        pin_input_code_input.setOnCodeChangedListener { pinValue ->
            with(presenter) {
                pin = pinValue
                // The delete key is visible only while at least one digit is entered; an empty
                // code hides it.
                if (pinValue.isEmpty()) viewState.hideDeleteButton() else viewState.showDeleteButton()
                // Первый ввод ведёт на повторный, повторный сверяется с первым
                if (pin.length == 4) {
                    val firstPin = firstEnteredPin
                    if (firstPin != null) {
                        if (pin == firstPin) {
                            // The PIN is saved only after both entries match, and before any
                            // navigation.
                            authInteractor.savePin(pin)
                            when (flowType) {
                                PinInputMode.AUTH -> {
                                    // In AUTH mode, replaceScreen swaps this screen for the
                                    // biometrics offer when biometrics are available. Otherwise
                                    // newRootScreen resets the chain to the primary screen.
                                    if (settings.isBiometricAvailable) {
                                        router.replaceScreen(Screens.enableBiometrics())
                                    } else {
                                        router.newRootScreen(Screens.primary())
                                    }
                                }
                                PinInputMode.SETTINGS -> {
                                    // SETTINGS pushes login settings on top instead of replacing
                                    // this screen. Any other mode saves the PIN without
                                    // navigating.
                                    router.navigateTo(Screens.loginSettings())
                                }
                                else -> {}
                            }
                        } else {
                            // A mismatch leaves the earlier PIN unchanged, so the user retries
                            // only the repeat entry.
                            viewState.showWrongPin()
                        }
                    } else {
                        router.replaceScreen(Screens.pinSetupForRegistration(flowType, pin))
                    }
                }
            }
        }

        // Символы PIN'a и кнопка удаления символов
        val input1: AppCompatTextView = requireView().findViewById(R.id.pin_input_keyboard_1)!!
        // Each digit key sends its own character to onNumberClick. The !! makes a missing view
        // fail right away when the view is set up.
        input1.setOnClickListener { presenter.onNumberClick('1') }

        val input2: AppCompatTextView = requireView().findViewById(R.id.pin_input_keyboard_2)!!
        input2.setOnClickListener { presenter.onNumberClick('2') }

        val input3: AppCompatTextView = requireView().findViewById(R.id.pin_input_keyboard_3)!!
        input3.setOnClickListener { presenter.onNumberClick('3') }

        val input4: AppCompatTextView = requireView().findViewById(R.id.pin_input_keyboard_4)!!
        input4.setOnClickListener { presenter.onNumberClick('4') }

        val input5: AppCompatTextView = requireView().findViewById(R.id.pin_input_keyboard_5)!!
        input5.setOnClickListener { presenter.onNumberClick('5') }

        val input6: AppCompatTextView = requireView().findViewById(R.id.pin_input_keyboard_6)!!
        input6.setOnClickListener { presenter.onNumberClick('6') }

        val input7: AppCompatTextView = requireView().findViewById(R.id.pin_input_keyboard_7)!!
        input7.setOnClickListener { presenter.onNumberClick('7') }

        val input8: AppCompatTextView = requireView().findViewById(R.id.pin_input_keyboard_8)!!
        input8.setOnClickListener { presenter.onNumberClick('8') }

        val input9: AppCompatTextView = requireView().findViewById(R.id.pin_input_keyboard_9)!!
        input9.setOnClickListener { presenter.onNumberClick('9') }

        val input0: AppCompatTextView = requireView().findViewById(R.id.pin_input_keyboard_0)!!
        input0.setOnClickListener { presenter.onNumberClick('0') }

        val delInput: AppCompatImageButton = requireView().findViewById(R.id.pin_input_keyboard_del)!!
        // The delete key asks the presenter to remove a digit rather than editing the field
        // directly.
        delInput.setOnClickListener { presenter.onDeleteClick() }

        // Кнопка пропуска/отмены
        val actionSkipCancelInput: AppCompatTextView = requireView().findViewById(R.id.pin_input_skip_cancel)!!
        // One button serves both skip and cancel; its label is set by showSkipButton and
        // hideSkipButton.
        actionSkipCancelInput.setOnClickListener { presenter.onSkipCancelClick() }
    }

    override fun onStop() {
        super.onStop()
        // Clearing on stop means the user starts from an empty code on returning to this screen.
        pin_input_code_input.clearCode()
    }

    /**
     * The presenter enters and removes digits through this method and deleteCharacter, both acting
     * on the code field.
     */
    override fun enterCharacter(character: Char) = pin_input_code_input.appendDigit(character)

    override fun deleteCharacter() = pin_input_code_input.deleteLastDigit()

    /**
     * This method and hideSkipButton both keep the button visible and differ only in the label,
     * Skip versus Cancel.
     */
    override fun showSkipButton() {
        pin_input_skip_cancel.setVisible(true)
        pin_input_skip_cancel.setText(R.string.pin_input_menu_skip)
    }

    override fun hideSkipButton() {
        pin_input_skip_cancel.setVisible(true)
        pin_input_skip_cancel.setText(R.string.pin_input_menu_cancel)
    }

    override fun showDeleteButton() = pin_input_keyboard_del.setVisible(true)

    override fun hideDeleteButton() = pin_input_keyboard_del.setVisible(false)

    override fun showToolbarBackButton() = pin_input_toolbar.setNavigationAction(null)

    /**
     * showDescription switches the text to the re-enter prompt, and hideDescription switches it
     * back to the first-entry prompt.
     */
    override fun showDescription() = pin_input_code_description.setText(R.string.pin_re_enter_description)

    override fun hideDescription() = pin_input_code_description.setText(R.string.pin_input_description)

    /**
     * The field is emptied before the shake, so the user retypes all four digits.
     */
    override fun showWrongPin() {
        pin_input_code_input.clearCode()
        pin_input_code_input.shakeAndVibrate()
    }

    override fun getLayoutId() = R.layout.fragment_pin_input
}
