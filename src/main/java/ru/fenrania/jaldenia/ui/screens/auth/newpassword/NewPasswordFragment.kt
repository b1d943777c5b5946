/*
 * Renders the new-password screen for NewPasswordPresenter. Each text change stores the password
 * in the presenter and enables or disables the next button through the presenter's view state,
 * depending on the presenter's validator. The next button hands control to presenter.onNextClick.
 * The progress and button methods below are the ProgressView commands that reach this fragment
 * through that view state.
 */
package ru.fenrania.jaldenia.ui.screens.auth.newpassword

import app.ui.setVisibleOrGone
import extensions.setupTextInput
import app.search.BaseFragment
import kotlinx.android.synthetic.main.fragment_new_password.*
import moxy.presenter.InjectPresenter
import newpassword.ProgressView
import ru.fenrania.fdocmob.R
import validation.Validator

class NewPasswordFragment : BaseFragment(), ProgressView {

    override fun getLayoutId(): Int = R.layout.fragment_new_password

    @InjectPresenter
    lateinit var presenter: NewPasswordPresenter

    override fun onViewReady() {
        new_password_edit_text.onTextChangedListener = { password ->

            presenter.enteredPassword = password

            if ((presenter.passwordValidator.value as Validator).isValid(password)) {
                presenter.viewState.enableNextButton()
            } else {
                presenter.viewState.disableNextButton()
            }
        }

        new_password_edit_text.setupTextInput()
        new_password_toolbar.setNavigationAction()

        new_password_next_button.setOnClickListener {
            presenter.onNextClick()
        }
    }

    override fun showProgress() {
        new_password_progress.setVisibleOrGone(true)
    }

    override fun hideProgress() {
        new_password_progress.setVisibleOrGone(false)
    }

    override fun enableNextButton() {
        new_password_next_button.isEnabled = true
    }

    override fun disableNextButton() {
        new_password_next_button.isEnabled = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
