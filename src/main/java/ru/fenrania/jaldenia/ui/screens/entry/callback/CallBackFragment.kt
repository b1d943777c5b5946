/*
 * Shows a call-back request screen. The presenter is built from the "entryParams" argument and
 * pushes services, work time, the chosen day part and state changes into this view. The view sends
 * taps back to the presenter. One view animator holds exclusive states (content, sent
 * confirmation, fullscreen progress and fullscreen error), and each show method switches it by
 * child id. The overlay progress toggles on its own, over any state, and the day-part dialog
 * reaches the screen through the presenter's view state.
 */
package ru.fenrania.jaldenia.ui.screens.entry.callback

import appointments.UiServiceType

import app.search.BaseFragment

import choicedialog.ChooseListDialog
import choicedialog.SelectionCallback

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo

import extensions.onSingleClick
import app.ui.show

import kotlinx.android.synthetic.main.fragment_call_back.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import presentation.callback.CallBackView

import ru.fenrania.jaldenia.domain.models.ScheduleWorkTimeData
import callback.CallBackParams

import ru.fenrania.fdocmob.R

import app.schedulefilter.model.UiDayPart

import utils.formatServiceList

class CallBackFragment : BaseFragment(), CallBackView {

    companion object

    @InjectPresenter
    lateinit var presenter: CallBackPresenter

    /**
     * Moxy calls this to build the presenter. requireArguments throws if the fragment was created
     * without arguments, and the cast fails if "entryParams" is absent or holds another type.
     */
    @ProvidePresenter
    fun providePresenter() = CallBackPresenter(
        requireArguments().getSerializable("entryParams") as CallBackParams
    )

    override fun getLayoutId(): Int = R.layout.fragment_call_back

    /**
     * Created once on first use, so every day-part tap reopens the same dialog instance with its
     * listener already attached.
     */
    private val adapter by lazy {
        ChooseListDialog<UiDayPart>().apply {
            listener = CallBackDayPartListener(this@CallBackFragment) as SelectionCallback<UiDayPart>
        }
    }

    override fun onViewReady() {
        entry_call_back_toolbar.setNavigationAction()

        // Only the part equal to the presenter's selection is marked. For example, parts [morning,
        // evening] with evening selected give [morning unchosen, evening chosen], and this list
        // goes to showDayPartSelectDialog through the view state rather than by a direct call.
        schedule_filter_select_day_part.onSingleClick {
            presenter.dayParts
                .map { UiDayPart.withChosen(it, it == presenter.selectedDayPart) }.let {
                    presenter.viewState.showDayPartSelectDialog(it)
                }
        }

        entry_call_back_send_request_button.setOnClickListener {
            presenter.sendRequest()
        }

        // This button lives in the sent-confirmation state and leaves the screen by popping this
        // fragment off the parent back stack.
        entry_call_back_request_sent_approve_button.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    override fun showServices(services: List<UiServiceType>) {
        requireContext().run {
            // Disabled, so the services are shown here for reading only.
            schedule_filter_select_services.bind(
                label = getString(R.string.schedule_filter_select_services_label),
                value = services.formatServiceList(),
                isEnabled = false
            )
        }
    }

    override fun showDayPartSelectDialog(items: List<UiDayPart>) {
        with(adapter) {
            // The preselected set is whatever items arrive flagged as chosen, so the caller's
            // marking decides the checked entry. The child fragment manager ties the dialog to
            // this fragment's lifecycle.
            show(
                caption = this@CallBackFragment.requireContext().getString(R.string.entry_time),
                items = items,
                checkId = items
                    .filter { it.isChosen }.toSet(),
                fragmentManager = this@CallBackFragment.childFragmentManager,
                tag = "callbackDaypartDialog"
            )
        }
    }

    override fun showCurrentDayPart(dayPart: UiDayPart) {
        // isValuePresent is always true here, so the chosen part's label is shown instead of the
        // default text.
        schedule_filter_select_day_part.bind(
            label = getString(R.string.schedule_filter_select_time_label),
            value = getString(dayPart.labelRes),
            defaultValue = getString(R.string.schedule_filter_select_time_default),
            isValuePresent = true
        )
    }

    override fun showContent(workTime: ScheduleWorkTimeData) {
        entry_call_back_doctor_work_time.text = workTime.workTime
        entry_call_back_message.text = workTime.message
        // Makes the animator itself visible before switching to content, since the other states
        // only change the visible child.
        entry_call_back_content_view_animator.run {
            show(true)
            visibleChildId = entry_call_back_content_container.id
        }
    }

    override fun showSuccess() {
        entry_call_back_content_view_animator.visibleChildId = entry_call_back_request_sent_container.id
    }

    override fun showFullscreenProgress() {
        entry_call_back_content_view_animator.visibleChildId = entry_call_back_fullscreen_progress.id
    }

    override fun showErrorFullscreen(info: ErrorInfo, retryCallback: () -> Unit) {
        // Inside run, id is the error view's own id, so the animator switches to the error only
        // after the view has its info and retry callback.
        entry_call_back_fullscreen_error.run {
            showErrorInfo(info = info, retryCallback = retryCallback)
            entry_call_back_content_view_animator.visibleChildId = id
        }
    }

    override fun toggleOverlayProgress(show: Boolean) {
        entry_call_back_progress.show(show)
    }
}
