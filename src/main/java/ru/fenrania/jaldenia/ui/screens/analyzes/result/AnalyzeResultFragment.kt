/*
 * Shows one analysis result and its history, either as a bar chart or as a list of rows. The
 * `params` field is filled when the presenter binder creates the presenter. `onViewReady` then
 * uses it to set the toolbar, the title, the unit caption and the chart styling. `setContentState`
 * switches the animator to the content view. It draws the chart when the params' result has a
 * `numberResult`, and otherwise rebuilds the row list. `showDetails` switches the same animator to
 * the error view and passes the retry callback to it.
 */
package ru.fenrania.jaldenia.ui.screens.analyzes.result

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible

import com.github.mikephil.charting.components.XAxis

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo

import java.io.Serializable

import kotlinx.android.synthetic.main.fragment_analyze_result.*

import moxy.presenter.InjectPresenter

import dates.formatDateString
import app.measurement.AppHelpers.toSimpleDateFormat
import app.ui.ViewVisibility as ViewUtils
import app.ui.getColorCompat as color
import app.search.BaseFragment

import analyzeresult.AnalyzeResultItemView
import analyze.AnalyzeMarkerView
import analyze.ChartTouchListener
import analyze.ChartValueSelectedListener
import ui.analyze.AnalyzeStatusColors
import analyzes.result.AnalyzeCommentHandler
import analyzes.result.AnalyzeResultView

import ru.fenrania.jaldenia.domain.models.AnalyzeResult
import ru.fenrania.fdocmob.R

class AnalyzeResultFragment : BaseFragment(), AnalyzeResultView {

    /**
     * Set by the presenter binder from the fragment arguments. It is read with safe calls here, so
     * while it is null, the title, caption, chart and result content are all skipped.
     */
    var params: AnalyzeResultFragmentParams? = null

    @InjectPresenter
    lateinit var presenter: AnalyzeResultPresenter

    override fun getLayoutId(): Int = R.layout.fragment_analyze_result

    /**
     * Each nested `apply` changes `this`, so `setTitle` acts on the toolbar, `text` on the
     * caption, and the chart calls on the chart.
     */
    override fun onViewReady() {
        analyze_result_toolbar
            .apply {
                setNavigationAction(null)
                // Everything inside runs only when params exist. Without them the toolbar only
                // gets its navigation action.
                params?.let { args ->
                    setTitle(args.title)
                    analyze_result_title.text =
                        args.analyzeResult.name

                    analyze_result_caption
                        .apply {
                            val unitValue = args.analyzeResult.unit.orEmpty()
                            // The caption shows only when the unit is not blank and the result is
                            // numeric, which is the same case in which the chart is drawn. For
                            // example, a unit of " " hides it.
                            ViewUtils.setVisibleOrHidden(
                                this,
                                !unitValue.isBlank() && args.analyzeResult.numberResult != null
                            )
                            text = unitValue
                        }

                    analyze_result_bar_chart
                        .apply {
                            // Double-tap zoom is off, and the description and legend are hidden,
                            // so only the bars, borders and axes are drawn.
                            isDoubleTapToZoomEnabled = false
                            setAutoScaleMinMaxEnabled(true)
                            setFitBars(true)
                            setDrawBarShadow(true)
                            setDrawValueAboveBar(false)
                            setDrawBorders(true)
                            setBorderWidth(1f)
                            setBorderColor(context.color(R.color.separator))
                            setExtraBottomOffset(10f)
                            // Adds 150 of extra space above the plot area, more than on any other
                            // side.
                            setExtraTopOffset(150f)
                            setExtraRightOffset(8f)
                            description.isEnabled = false
                            legend.isEnabled = false

                            xAxis.apply {
                                setDrawGridLines(false)
                                position = XAxis.XAxisPosition.BOTTOM
                                isGranularityEnabled = true
                                // With granularity 1 the x-axis labels step by at least 1, so
                                // fractional label positions between bars are not produced.
                                granularity = 1f
                                typeface = ResourcesCompat.getFont(
                                    context,
                                    R.font.free_set_book
                                )
                                textColor = context.color(R.color.secondary_text)
                                textSize = 11f
                            }

                            axisLeft.apply {
                                // The left axis keeps its dashed grid but has no labels, so values
                                // are labelled only on the right axis. Both axes start at 0, so
                                // bars are measured from zero.
                                setDrawLabels(false)
                                enableGridDashedLine(12f, 12f, 0f)
                                setGridColor(context.color(R.color.separator))
                                axisMinimum = 0f
                            }

                            axisRight.apply {
                                enableGridDashedLine(12f, 12f, 0f)
                                setGridColor(context.color(R.color.separator))
                                typeface = ResourcesCompat.getFont(
                                    context,
                                    R.font.free_set_book
                                )
                                textColor = context.color(R.color.secondary_text)
                                textSize = 12f
                                axisMinimum = 0f
                            }

                            // The marker holds a reference to the chart and is installed as the
                            // chart's marker. Its `onSetResult` callback is assigned after this
                            // block through that same marker.
                            val markerView = AnalyzeMarkerView(context)
                            markerView.chartView = this
                            marker = markerView
                            // The touch and value-selection listeners are each given this chart.
                            setOnTouchListener(ChartTouchListener(this))
                            setOnChartValueSelectedListener(ChartValueSelectedListener(this))
                        }

                    // Shows the reference comment of the result picked on the chart
                    (analyze_result_bar_chart.marker as? AnalyzeMarkerView)?.onSetResult =
                        { item ->
                            val hasCommentValue = !item.comment.isNullOrBlank()
                            analyze_result_reference_title.isVisible =
                                hasCommentValue

                            analyze_result_reference_value.isVisible =
                                hasCommentValue

                            analyze_result_reference_value.text =
                                item.comment
                        }
                }
            }
    }

    override fun showContent() {
        analyze_result_animator
            .setVisibleChildId(analyze_result_progress.id)
    }

    override fun showDetails(
        info: ErrorInfo,
        retryCallback: () -> Unit
    ) {
        analyze_result_fullscreen_error
            .showErrorInfo(info, retryCallback)

        analyze_result_animator
            .setVisibleChildId(analyze_result_fullscreen_error.id)
    }

    /**
     * The first argument is one of the `results` items, and the second is the result from params.
     */
    override fun setContentState(results: List<AnalyzeResult>) {
        analyze_result_animator
            .setVisibleChildId(analyze_result_content.id)

        // The mode depends on the params' result, not on the items in `results`. A null
        // `numberResult` gives the list, even if the history items are numeric.
        val firstDoubleResulNumberResult = params?.analyzeResult?.numberResult

        if (firstDoubleResulNumberResult != null) {
            // `asReversed` is a reversed view of the same list, not a copy. Only the chart sees
            // the reversed order, while the list branch keeps the order as given.
            val analyzeResults = results.asReversed()
            analyze_result_chart_container
                .apply {
                    ViewUtils.setVisibleOrHidden(this, true)
                }

            params?.let { args ->
                analyze_result_bar_chart
                    .setFixedData(analyzeResults, args.analyzeResult)
            }
        } else {
            analyze_result_history
                .apply {
                    // Clearing first keeps a repeated call from appending duplicate rows.
                    removeAllViews()
                    ViewUtils.setVisibleOrHidden(this, true)
                }
            results.forEach { result ->

                val itemView = AnalyzeResultItemView(requireContext(), null)
                // A fresh handler bound to this fragment is made for each row. It is only used by
                // that row's click listener.
                val commentHandler = AnalyzeCommentHandler(this@AnalyzeResultFragment)
                // The status is first mapped to a colour resource, then resolved to a colour value
                // for the badge background.
                val badgeColor = AnalyzeStatusColors.getStatusColor(result.status)
                val color = itemView.context.color(
                    badgeColor
                )

                itemView.findViewById<CardView>(R.id.analyze_result_badge)!!
                    .setCardBackgroundColor(color)

                itemView.findViewById<TextView>(R.id.analyze_result_status)!!
                    .apply {
                        ViewUtils.setVisibleOrHidden(this, true)
                        // The status text field shows the result's formatted date, not its status.
                        text = result.date.formatDateString(
                            context,
                            toSimpleDateFormat(1)
                        )
                    }

                // Surrounding whitespace is removed before display. A null or all-space result,
                // such as "  ", hides the title.
                val trimmedTitle = result.result?.trim().orEmpty()
                itemView.findViewById<TextView>(R.id.analyze_result_title)!!
                    .apply {
                        ViewUtils.setVisibleOrHidden(this, !trimmedTitle.isBlank())
                    }

                itemView.findViewById<TextView>(R.id.analyze_result_title)!!.text = trimmedTitle

                val isArrowVisible = !result.resultComment.isNullOrBlank()

                // A row without a comment has its arrow hidden and no click listener. A row with a
                // comment keeps the arrow from the layout and passes its result to the handler
                // when tapped.
                if (!isArrowVisible) {
                    itemView.findViewById<ImageView>(R.id.analyze_result_arrow)!!
                        .apply {
                            ViewUtils.setVisibleOrHidden(this, isArrowVisible)
                        }
                } else {
                    itemView.setOnClickListener { commentHandler.invoke(result) }
                }

                analyze_result_history
                    .addView(itemView)
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {}

    /**
     * It is `Serializable` so it can be stored in the arguments Bundle. The binder reads it back
     * under the key "AnalyzeResultFragment.params".
     */
    data class AnalyzeResultFragmentParams(
        val title: String,
        val analyzeResult: AnalyzeResult,
        val referenceComment: String?
    ) : Serializable
}
