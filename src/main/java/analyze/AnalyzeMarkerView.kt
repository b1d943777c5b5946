/*
 * Popup marker for a chart that shows one analysis result at the highlighted point. When the chart
 * highlights an entry, refreshContent casts the entry's data payload to AnalyzeResult. setResult
 * then colours the badge and cursor by status, fills in the value and norm texts, and notifies
 * onSetResult. getOffset places the view relative to the point.
 */
package analyze

import android.content.Context

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

import kotlinx.android.synthetic.main.view_analyze_marker.view.*

import ru.fenrania.jaldenia.domain.models.AnalyzeResult
import ru.fenrania.fdocmob.R

import ui.analyze.AnalyzeStatusColors

import app.ui.getColorCompat as color
import app.ui.getFormattedString
import app.ui.getString

class AnalyzeMarkerView(context: Context) : MarkerView(context, R.layout.view_analyze_marker) {

    /**
     * Called after each result has been shown; when it is null, nothing is notified.
     */
    var onSetResult: ((AnalyzeResult) -> Unit)? = null

    private fun setResult(result: AnalyzeResult) {
        val color = context.color(AnalyzeStatusColors.getStatusColor(result.status))

        analyze_marker_result_badge.setCardBackgroundColor(color)
        analyze_marker_cursor.setBackgroundColor(color)

        // A null numberResult shows a long dash, and a null unit becomes an empty suffix.
        analyze_marker_result_value.text = if (result.numberResult != null) {
            getFormattedString(R.string.analyze_result_value_template, result.numberResult!!, result.unit.orEmpty())
        } else {
            getString(R.string.long_dash)
        }

        // The norm is shown only when both bounds exist; if either is missing, a dash is shown.
        analyze_marker_norm_value.text = if (result.minVal != null && result.maxVal != null) {
            getFormattedString(R.string.analyze_result_norm_template, result.minVal!!, result.maxVal!!, result.unit.orEmpty())
        } else {
            getString(R.string.long_dash)
        }

        onSetResult?.invoke(result)
    }

    // Anchors the marker so that its bottom centre points at the highlighted value.
    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

    override fun refreshContent(entry: Entry, highlight: Highlight) {
        // Every entry's data must be an AnalyzeResult, otherwise this cast throws.
        setResult(entry.data as AnalyzeResult)

        // The base call measures and lays out the view, so it runs after the texts change, and
        // getOffset then uses the new width and height.
        super.refreshContent(entry, highlight)
    }
}
