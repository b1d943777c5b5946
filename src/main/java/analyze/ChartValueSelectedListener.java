/*
 * Pans a bar chart toward a bar when its value is selected. Clearing the selection does nothing.
 */
package analyze;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import ru.fenrania.jaldenia.ui.screens.analyzes.result.view.CustomBarChart;

public final class ChartValueSelectedListener implements OnChartValueSelectedListener {

    public final CustomBarChart chart;

    public ChartValueSelectedListener(CustomBarChart chart) {
        this.chart = chart;
    }

    @Override
    public final void onValueSelected(Entry e, Highlight h) {
        // The viewport's left edge moves to 1.5 x units before the entry, and the view centers on
        // the entry's y value on the right axis, over 500 ms.
        this.chart.moveViewToAnimated(e.getX() - 1.5f, e.getY(), YAxis.AxisDependency.RIGHT, 500L);
    }

    @Override // com.github.mikephil.charting.listener.OnChartValueSelectedListener
    public final void onNothingSelected() {
    }
}
