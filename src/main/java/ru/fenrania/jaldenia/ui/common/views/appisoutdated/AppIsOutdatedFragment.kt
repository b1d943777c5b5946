/*
 * Shows an update prompt whose content the presenter picks: the presenter is built from the state
 * in the fragment arguments and calls showFlexibleState or showImmediateState. Both of these go
 * through showUpdateState, which fills the title, buttons and description from the UpdateMode.
 * Once the view is ready, button clicks go back to the presenter, and the presenter can ask the
 * fragment to open the app store.
 */
package ru.fenrania.jaldenia.ui.common.views.appisoutdated

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenrania.fdocmob.R
import app.search.BaseFragment
import app.search.Checkable
import app.ui.onClick
import app.ui.openAppStore
import app.update.AppOutdatedView
import app.update.UpdateMode
import app.update.AppOutdatedState as UiAppIsOutdated

class AppIsOutdatedFragment :
    BaseFragment(),
    AppOutdatedView,
    Checkable {

    @InjectPresenter
    lateinit var presenter: AppIsOutdatedPresenter

    /**
     * Read lazily from the arguments under KEY_DATA; throws if there are no arguments or the value
     * is not an AppOutdatedState.
     */
    private val argsLazy = lazy {
        arguments!!.getSerializable(KEY_DATA) as UiAppIsOutdated
    }

    override fun getLayoutId() = R.layout.layout_app_is_outdated_dialog

    /**
     * Starts as true, so canLoadMore returns false until a state is shown; after that it holds the
     * shown mode's flexible flag.
     */
    private var isMandatory = true

    override fun canLoadMore(): Boolean =
        !isMandatory

    /**
     * Moxy calls this to build the presenter, which is the first read of argsLazy.
     */
    @ProvidePresenter
    fun providePresenter() = AppIsOutdatedPresenter(argsLazy.value)

    override fun showFlexibleState() {
        showUpdateState(
            mode = UpdateMode.FLEXIBLE,
            description = getString(R.string.app_is_outdated_flexible_description),
        )
    }

    override fun showImmediateState() {
        showUpdateState(
            mode = UpdateMode.IMMEDIATE,
            description = getString(R.string.app_is_outdated_immediate_description),
        )
    }

    override fun openUpdateMarkets() = requireContext().openAppStore()

    /**
     * Both buttons must exist in the layout or the !! throws.
     */
    override fun onViewReady() {
        requireView().findViewById<AppCompatButton>(R.id.app_is_outdated_update_button)!!
            .onClick(presenter::onUpdate)

        requireView().findViewById<AppCompatButton>(R.id.app_is_outdated_skip_button)!!
            .onClick(presenter::onSkip)
    }

    companion object {
        private const val KEY_DATA = "data"
    }

    private fun showUpdateState(
        mode: UpdateMode,
        description: String,
    ) {
        isMandatory = mode.flexible

        requireView().findViewById<TextView>(R.id.app_is_outdated_title)!!
            .setText(mode.titleRes)

        requireView().findViewById<AppCompatButton>(R.id.app_is_outdated_update_button)!!
            .setText(mode.updateButtonRes)

        requireView().findViewById<TextView>(R.id.app_is_outdated_description)!!
            .setText(description)


        // A null skipButtonRes hides the skip button and its divider; otherwise both are made
        // visible again, so switching modes restores them.
        when (val subButton = mode.skipButtonRes) {
            null -> {
                requireView().findViewById<View>(R.id.app_is_outdated_buttons_divider)!!
                    .isVisible = false

                requireView().findViewById<AppCompatButton>(R.id.app_is_outdated_skip_button)!!
                    .isVisible = false
            }

            else -> {
                requireView().findViewById<View>(R.id.app_is_outdated_buttons_divider)!!
                    .isVisible = true

                requireView().findViewById<AppCompatButton>(R.id.app_is_outdated_skip_button)!!
                    .isVisible = true

                requireView().findViewById<AppCompatButton>(R.id.app_is_outdated_skip_button)!!
                    .setText(subButton)
            }
        }
    }

}
