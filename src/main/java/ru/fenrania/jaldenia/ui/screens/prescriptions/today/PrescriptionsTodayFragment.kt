/*
 * Shows the day's schedule. The presenter pushes events through showTodayEvents into a sectioned
 * adapter that is made on first use, and each row's two actions call mark. onViewReady wires up
 * the toolbar, the list and pull to refresh, and in this file only hideLoading stops the refresh
 * spinner.
 */
package ru.fenrania.jaldenia.ui.screens.prescriptions.today

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ext.launchUI
import app.quanetec.QuaneTecViewHolder
import app.search.BaseFragment
import app.tasks.RefreshListener
import healthcare.MultiItemViewHolder
import moxy.presenter.InjectPresenter
import prescription.QuaneTecAdapter
import prescription.model.PrescriptionTime
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.domain.models.MarkAction
import ru.fenrania.jaldenia.ui.common.exceptions.errorHandler
import ru.fenrania.jaldenia.ui.common.views.MainToolbar
import zenvitra.PrescriptionSchedule
import zenvitra.ZenviTraView
import zenvitra.updateScheduleMark

/**
 * Today's prescription events (the prescriptions list's schedule button opens it by name), grouped
 * by time of day. A row's "done" marks the dose taken, its "skip" (behind the swipe) skipped; the
 * pull to refresh syncs the marks with the server.
 */
class PrescriptionsTodayFragment : BaseFragment(), ZenviTraView {

    /**
     * Set by the binder; reading it before that throws, since it is lateinit.
     */
    @InjectPresenter
    lateinit var presenter: ZenviTraPresenter

    /** Rows of the day's events under a header per time of day (MultiItemViewHolder's type 4). */
    private val eventsAdapter by lazy {
        // The first lambda builds event rows, with one action marking USED and the other SKIP; the
        // last lambda builds section headers from the section layout. Because it is lazy, the
        // adapter outlives view recreation for as long as the fragment lives.
        QuaneTecAdapter<PrescriptionTime, PrescriptionSchedule>(
            { view ->
                QuaneTecViewHolder(view as View, { item -> mark(item, MarkAction.USED) }, { item -> mark(item, MarkAction.SKIP) })
            },
            null,
            R.layout.item_prescription_event_section,
            { view -> MultiItemViewHolder(view as View, 4) }
        )
    }

    override fun getLayoutId() = R.layout.fragment_prescriptions_today

    override fun onViewReady() {
        requireView().findViewById<MainToolbar>(R.id.prescriptions_today_toolbar).setNavigationAction()
        // Each new RecyclerView gets the same adapter, so the last sections show again.
        requireView().findViewById<RecyclerView>(R.id.prescriptions_today_list).adapter = eventsAdapter
        requireView().findViewById<SwipeRefreshLayout>(R.id.prescriptions_today_refresh_layout)
            .setOnRefreshListener(RefreshListener(this, 27))
    }

    override fun showTodayEvents(events: Map<PrescriptionTime, List<PrescriptionSchedule>>) {
        eventsAdapter.setSections(events, true)
    }

    override fun hideLoading() {
        // With no view, requireView throws IllegalStateException.
        requireView().findViewById<SwipeRefreshLayout>(R.id.prescriptions_today_refresh_layout).isRefreshing = false
    }

    /**
     * The row shows the mark at once (applyMarkAction); the mark then goes to the server with the
     * row's earlier mark, if any, and the synced marks redraw the day.
     */
    private fun mark(item: PrescriptionSchedule, action: MarkAction) {
        // Comes before the launch so the row changes without waiting on the network.
        presenter.applyMarkAction(item, action)
        // Runs in the presenter's scope with its error handler, so a failure reaches the
        // presenter's handler.
        presenter.launchUI(presenter.errorHandler()) { presenter.updateScheduleMark(item, action) }
    }
}
