package analyze;

import android.view.MotionEvent;
import android.view.View;

import ru.fenrania.jaldenia.ui.screens.analyzes.result.view.CustomBarChart;

/**
 * Installed as the chart's touch listener, so every touch first clears the current bar highlight.
 */
public final class ChartTouchListener implements View.OnTouchListener {

    public final CustomBarChart chart;

    public ChartTouchListener(CustomBarChart chart) {
        this.chart = chart;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        CustomBarChart chart = this.chart;
        int i = CustomBarChart.$stable;
        // Clear any highlighted bar on touch and let the chart handle the event further
        chart.highlightValue(0f, -1);
        // Returning false leaves the event unconsumed, so the chart's own gestures still run.
        return false;
    }
}
