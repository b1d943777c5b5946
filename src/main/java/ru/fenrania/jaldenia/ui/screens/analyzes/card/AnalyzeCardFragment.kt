/*
 * Shows one analysis: its title, date, visit, comment and files, and either its result list or a
 * status banner. onViewReady fills fields known from the arguments and sends switch and click
 * events to the presenter. The presenter drives the screen through showLoading, showError and
 * showContent, each of which picks which child the animator shows. showResults clears the results
 * container and rebuilds it from groups, optionally keeping only BAD items, and each item's click
 * goes back to the presenter with the group comment.
 */
package ru.fenrania.jaldenia.ui.screens.analyzes.card

import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import app.analyzes.AnalyzeCardView

import app.search.BaseFragment

import ui.analyze.AnalyzeStatusColors

import app.ext.createDateFormat as dateFormatOf

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo

import androidx.core.content.ContextCompat.getColor
import app.ui.getString
import app.ui.setVisible

import analyzeresult.AnalyzeResultItemView

import utils.dpToPx
import dates.formatDateString

import java.io.Serializable
import java.util.Locale

import kotlinx.android.synthetic.main.fragment_analyze_card.*

import moxy.presenter.InjectPresenter

import ru.fenrania.fdocmob.R

import ru.fenrania.jaldenia.domain.models.AnalyzeData
import ru.fenrania.jaldenia.domain.models.AnalyzeResult
import ru.fenrania.jaldenia.domain.models.AnalyzeResultGroupData
import ru.fenrania.jaldenia.domain.models.AnalyzeStatus
import ru.fenrania.jaldenia.domain.models.AnalyzesConstantText
import ru.fenrania.jaldenia.ui.common.views.MainToolbar

class AnalyzeCardFragment : BaseFragment(), AnalyzeCardView {

    @InjectPresenter
    lateinit var presenter: AnalyzeCardPresenter

    override fun getLayoutId(): Int = R.layout.fragment_analyze_card

    /**
     * Read lazily from the arguments bundle; a missing entry makes the cast to the non-null type
     * throw on first access.
     */
    val params by lazy {
        arguments?.getSerializable("AnalyzeCardFragment.params") as AnalyzeCardFragmentParams
    }

    /**
     * One LayoutParams instance is shared by every group title view; margins of 4, 32, 4 and 16 dp
     * go left, top, right and bottom after conversion to pixels.
     */
    private val itemLayoutParams by lazy {
        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            .apply { setMargins(4.dpToPx.toInt(), 32.dpToPx.toInt(), 4.dpToPx.toInt(), 16.dpToPx.toInt()) }
    }

    override fun onViewReady() {
        requireView().findViewById<MainToolbar>(R.id.analyze_card_toolbar)!!.run {
            setNavigationAction(null)
        }

        // Only forwards the new checked state; the rebuilt list comes back through showResults
        // with the filtered flag.
        analyze_card_filter_switch.setOnCheckedChangeListener { _, toggled -> presenter.onFilterToggled(toggled) }

        analyze_card_title.text = params.title

        // The caption is set here only when the caller passed a date; otherwise showContent fills
        // it from the loaded visit time.
        params.date?.let {
            analyze_card_caption.text = it.formatDateString(requireContext(), dateFormatOf(1))
        }

        analyze_card_visit.setOnClickListener { presenter.onVisitClicked(params.analyzeId) }
    }

    override fun showContent(analyze: AnalyzeData, constantText: AnalyzesConstantText) {
        analyze_card_animator.setVisibleChildId(analyze_card_content.id)

        // A date passed in the params takes precedence over the loaded visit time.
        if (params.date == null) {
            analyze_card_caption.text = analyze.visitDateTime.formatDateString(requireContext(), dateFormatOf(1))
        }

        // A null comment leaves the view's layout visibility and listener untouched; a blank one
        // hides the view but still attaches the click listener.
        if (analyze.comment != null) {
            analyze_card_comment.setVisible(!analyze.comment.isNullOrBlank())
            analyze_card_comment.setOnClickListener { presenter.onCommentClicked() }
        }

        // A null file list counts as empty; the button is only ever shown here, never hidden.
        if (analyze.files.orEmpty().isNotEmpty()) {
            analyze_card_files.setVisible(true)
            analyze_card_files.setOnClickListener { presenter.onFilesClicked() }
        }

        analyze_card_visit.bindVisit(analyze.doctorFullNameInitials, analyze.specialty, analyze.visitDateTime)

        // Only NONE, BAD and GOOD analyses list results, and null results list nothing; every
        // other status shows the status banner instead.
        when (analyze.status) {
            AnalyzeStatus.NONE,
            AnalyzeStatus.BAD,
            AnalyzeStatus.GOOD -> {
                analyze.results?.let { showResults(it, false) }
            }
            else -> {
                // IN_WORK uses the execution comment when present and falls back to the status
                // name.
                val text =  when (analyze.status) {
                    AnalyzeStatus.BROKEN -> constantText.brokenText
                    AnalyzeStatus.NOT_PAYED -> constantText.unpaidText
                    AnalyzeStatus.IN_WORK -> analyze.executionComment ?: analyze.statusName
                    else -> analyze.statusName
                }
                // The lambda passed to the status view calls the presenter's pay handler.
                analyze_card_status.bind(analyze.status, text) { presenter.onAnalyzePayClicked() }
                analyze_card_status.setVisible(true)
            }
        }
    }

    override fun showResults(results: List<AnalyzeResultGroupData>, filtered: Boolean) {

        // Clearing first makes each call, such as after a filter toggle, replace the list instead
        // of appending to it.
        analyze_card_results.removeAllViews()

        // Groups with blank titles are drawn before titled ones, each set keeping its original
        // order.
        val nullTitleGroups = results.filter { it.title.isNullOrBlank() }
        val nonNullTitleGroups = results.filter { it.title.isNullOrBlank().not() }

        nullTitleGroups.forEach { group ->
            if (filtered) {
                // When filtering, groups without any BAD item are skipped entirely.
                val badResults = group.items.filter { it.status == AnalyzeStatus.BAD }
                if (badResults.isNotEmpty()) {
                    showResults(null, badResults, group.comment)
                }
            } else {
                showResults(group.title, group.items, group.comment)
            }
        }

        nonNullTitleGroups.forEach { group ->
            val title: String?
            val items: List<AnalyzeResult>
            if (filtered) {
                items = group.items.filter { it.status == AnalyzeStatus.BAD }
                // Skips just this group, so no title is drawn above an empty list.
                if (items.isEmpty()) return@forEach
                title = group.title
            } else {
                title = group.title
                items = group.items
            }
            showResults(title, items, group.comment)
        }
    }

    /**
     * Appends an optional trimmed title, then one item view per result, to the results container.
     */
    fun showResults(title: String?, items: List<AnalyzeResult>, comment: String?) {
        val parentLayout = analyze_card_results
        if (title != null) {
            val titleView = TextView(context).apply {
                text = title.trim()
                layoutParams = itemLayoutParams
                setTextAppearance(R.style.TextViewStyle_Body)
                setTextColor(getColor(context, R.color.secondary_text))
            }
            parentLayout.addView(titleView)
        }
        items.forEach { result ->
            val item = AnalyzeResultItemView(requireContext(), null)
            // The status colour tints both the badge and, below, the status text.
            val statusColor = getColor(item.context, AnalyzeStatusColors.getStatusColor(result.status))
            item.findViewById<CardView>(R.id.analyze_result_badge)!!
                .setCardBackgroundColor(statusColor)
            // NONE results show only the name and badge, with no status line.
            if (result.status != AnalyzeStatus.NONE) {

                val statusId = when (result.status) {
                    AnalyzeStatus.GOOD -> R.string.analyze_good
                    AnalyzeStatus.BAD -> R.string.analyze_bad
                    else -> R.string.analyze_none
                }
                val statusName = item.getString(statusId)
                // After the numeric value the status starts with a lowercase letter
                val statusText = statusName.let { s ->
                    var status = s
                    if (status.isNotEmpty()) {
                        status = if (!Character.isLowerCase(status[0])) {
                            status.substring(0, 1).lowercase(Locale.getDefault()) + status.substring(1)
                        } else {
                            s
                        }
                    }
                    status
                }
                // With a number the line reads like "5.2 mmol/L — norm"; without one, the status
                // name keeps its original capitalisation.
                val text = if (result.numberResult != null) "${result.numberResult} ${result.unit} — $statusText" else statusName

                item.findViewById<TextView>(R.id.analyze_result_status)!!.run {
                    setVisible(true)
                    this.text = text
                    setTextColor(statusColor)
                }
            }
            item.findViewById<TextView>(R.id.analyze_result_title)!!.text = result.name.trim()

            // Each click passes the result together with its group's comment.
            item.setOnClickListener { presenter.onAnalyzeResultClicked(result, comment) }

            parentLayout.addView(item)

            // The filter control appears once any BAD item is drawn and is not hidden again here.
            if (result.status == AnalyzeStatus.BAD) analyze_card_filter.setVisible(true)
        }
    }

    override fun showLoading() {
        analyze_card_animator.setVisibleChildId(analyze_card_progress.id)
    }

    /**
     * The error view gets its info and retry callback before the animator switches to it.
     */
    override fun showError(info: ErrorInfo, retryCallback: () -> Unit) {
        analyze_card_fullscreen_error.showErrorInfo(info, retryCallback)
        analyze_card_animator.setVisibleChildId(analyze_card_fullscreen_error.id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {}

    /**
     * Serializable so it can be stored in the arguments bundle under "AnalyzeCardFragment.params";
     * date may be null, in which case the caption comes from the loaded visit time.
     */
    data class AnalyzeCardFragmentParams(val analyzeId: Long, val title: String, val date: String?): Serializable
}
