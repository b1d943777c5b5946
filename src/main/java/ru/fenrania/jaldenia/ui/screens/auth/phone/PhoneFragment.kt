/*
 * Shows a phone entry screen whose state is driven by a PhonePresenter that Moxy injects. When the
 * masked phone field changes, the listener stores the text in the presenter and toggles the next
 * button from the presenter's validator. The listener also calls showAlert on the view state on
 * every change. The next button blocks further clicks until its unblock callback is run. With no
 * presenter source, it navigates straight to registration with the transformed number; otherwise
 * it launches the SMS request in the presenter's scope with a phone-specific error handler. The
 * other methods implement PhoneView by setting the toolbar title, error text, progress visibility
 * and button state.
 */
package ru.fenrania.jaldenia.ui.screens.auth.phone

import android.text.InputType
import app.creators.ScreenCreator
import app.ext.launchUIWithHandler
import app.navigation.NavigationCommand
import app.search.BaseFragment
import app.ui.MainToolbarHelper
import app.ui.setBlockingClickListener
import app.ui.setVisible
import auth.phone.view.PhoneErrorHandler
import auth.phone.view.PhoneSmsRequest
import auth.phone.view.PhoneView
import com.google.gson.internal.h_2
import kotlinx.android.synthetic.main.fragment_phone.*
import moxy.presenter.InjectPresenter
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling
import ru.fenrania.fdocmob.R

class PhoneFragment : BaseFragment(), PhoneView {

    override fun getLayoutId(): Int
        = R.layout.fragment_phone

    @InjectPresenter
    lateinit var presenter: PhonePresenter

    override fun onViewReady() {

        phone_edit_text.apply {

            inputType = InputType.TYPE_CLASS_PHONE

            setInputMask(getString(R.string.russian_phone_mask))

            onTextChangedListener = {

                with(presenter) {

                    phoneNumber = it

                    // The presenter's validator is cast to di.PhoneValidator, so a lazy value of
                    // any other type throws ClassCastException on the first keystroke.
                    if((phoneValidator.value as di.PhoneValidator).isValid(it)) {

                        viewState.enableNextButton()
                    }

                    else viewState.disableNextButton()

                    viewState.showAlert()
                }
            }
        }

        phone_toolbar.setNavigationAction(null)

        phone_next_button.setBlockingClickListener { unblockCallback ->

            val phoneNumber = h_2.h(presenter.phoneNumber)

            when (presenter.source) {

                null -> {

                    // The click lock is released before navigating, because this path starts no
                    // request that could release it later.
                    unblockCallback()

                    presenter.router.navigateTo(NavigationCommand(

                            "Registration",
                            ScreenCreator(phoneNumber, 1),
                            true
                    ))
                }

                else -> {

                    // The error handler and the request both receive the presenter and
                    // unblockCallback, and only the request gets the transformed phone number.
                    presenter.launchUIWithHandler(
                            ErrorHandling.createHandler(presenter, PhoneErrorHandler(presenter, unblockCallback) as Function<Unit>),
                            PhoneSmsRequest(presenter, unblockCallback, phoneNumber, null)
                    )
                }
            }
        }
    }

    override fun showScreenLoading() {

        phone_toolbar.apply {

            title = getString(R.string.phone_registration_title)

            inflateMenu(R.menu.menu_call)
            MainToolbarHelper.addCallMenuItem(this)
        }
    }

    override fun showScreenContent() {

        phone_toolbar.title = getString(R.string.phone_password_reset_title)
    }

    override fun showScreenError() {

        phone_toolbar.title = getString(R.string.add_profile_title)
    }

    override fun showAlert() {

        phone_error.setVisible(false)
    }

    override fun hideAlert() {

        phone_error.apply {

            text =

                getString(R.string.phone_no_way_to_send_sms_exception)

            setVisible(true)
        }
    }

    override fun showProgress() {

        phone_progress.setVisible(true)
    }

    override fun hideProgress() {

        phone_progress.setVisible(false)
    }

    override fun enableNextButton() {

        phone_next_button.isEnabled = true
    }

    override fun disableNextButton() {

        phone_next_button.isEnabled = false
    }

    companion object
}
