/*
 * Bar chart for analysis results, built on the charting library's BarChart. init replaces the
 * default bar and x-axis renderers with custom ones and installs a bar highlighter. setFixedData
 * then turns a result list into one bar each, with status colours, date labels, a unit on the
 * right axis and the selected result highlighted.
 */
package ru.fenrania.jaldenia.ui.screens.analyzes.result.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.highlight.BarHighlighter;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import analyze.RoundedBarRenderer;
import analyze.AnchoredLabelRenderer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import analyze.ChartDateAxisFormatter;
import app.measurement.AppHelpers;
import dates.FormatDateStringKt;
import ru.fenrania.jaldenia.domain.models.AnalyzeResult;
import ui.analyze.AnalyzeStatusColors;

import kotlin.jvm.internal.Intrinsics;

public final class CustomBarChart extends BarChart {
    public static final int $stable = 0;

    public CustomBarChart(final Context context, final AttributeSet set) {
        super(context, set);
        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap();
    }

    @Override
    public final void init() {
        // The base init must run first, because it creates the animator, view port handler,
        // transformers and axes read below. Without it the null checks would throw.
        super.init();
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ChartAnimator mAnimator = this.mAnimator;
        Intrinsics.checkNotNullExpressionValue(mAnimator, "mAnimator");
        ViewPortHandler mViewPortHandler = this.mViewPortHandler;
        Intrinsics.checkNotNullExpressionValue(mViewPortHandler, "mViewPortHandler");
        // Swaps in the rounded-bar renderer after the base renderer has been created, so the
        // custom one is what draws.
        super.mRenderer = new RoundedBarRenderer(context, this, mAnimator, mViewPortHandler);
        mViewPortHandler = this.mViewPortHandler;
        Intrinsics.checkNotNullExpressionValue(mViewPortHandler, "mViewPortHandler");
        XAxis xAxis = this.getXAxis();
        Intrinsics.checkNotNullExpressionValue(xAxis, "xAxis");
        Transformer mLeftAxisTransformer = super.mLeftAxisTransformer;
        Intrinsics.checkNotNullExpressionValue(mLeftAxisTransformer, "mLeftAxisTransformer");
        // The x-axis labels are positioned with the left-axis transformer, even though the data
        // set below depends on the right axis.
        super.mXAxisRenderer = new AnchoredLabelRenderer(mViewPortHandler, xAxis, mLeftAxisTransformer);
        this.setHighlighter(new BarHighlighter(this));
    }

    /**
     * One bar per result, oldest first, each bar in its status colour with the result as its data
     * (the marker and the renderers read it); the x labels are the result dates, the right axis
     * labels carry the unit of selected, whose bar is highlighted.
     */
    public final void setFixedData(List<AnalyzeResult> results, AnalyzeResult selected) {
        List<BarEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        // Stays -1 when no result has the selected id, which skips the highlight at the end. With
        // duplicate ids, the last match wins.
        int selectedIndex = -1;
        for (int i = 0; i < results.size(); i++) {
            AnalyzeResult result = results.get(i);
            Double value = result.getNumberResult();
            // The x value is the list position, not a date, so bars are evenly spaced: three
            // results sit at x 0, 1 and 2. A null number gives a zero-height bar but still keeps
            // its colour and label.
            entries.add(new BarEntry(i, value == null ? 0f : value.floatValue(), result));
            colors.add(ContextCompat.getColor(getContext(), AnalyzeStatusColors.getStatusColor(result.getStatus())));
            // Labels are stored in the same order as entries, so label i belongs to the bar at x =
            // i.
            labels.add(FormatDateStringKt.formatDateString(result.getDate(), getContext(),
                    AppHelpers.toSimpleDateFormat(1), AppHelpers.toSimpleDateFormat(6)));
            if (result.getId().equals(selected.getId())) {
                selectedIndex = i;
            }
        }
        // The data set is named after the selected result, not after each bar.
        BarDataSet dataSet = new BarDataSet(entries, selected.getName());
        dataSet.setColors(colors);
        dataSet.setDrawValues(false);
        // Tied to the right axis, whose formatter below carries the unit.
        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        String unit = selected.getUnit() == null ? "" : selected.getUnit();
        // A single formatter serves both axes. A null unit becomes an empty string, so right-axis
        // labels then show no unit.
        ChartDateAxisFormatter formatter = new ChartDateAxisFormatter(labels, unit);
        getXAxis().setValueFormatter(formatter);
        getAxisRight().setValueFormatter(formatter);
        setData(new BarData(dataSet));
        // Highlights data set 0 at the selected x and notifies the chart's selection listener. For
        // example, a match at index 2 highlights the third bar.
        if (selectedIndex >= 0) {
            highlightValue(selectedIndex, 0, true);
        }
        // Forces a redraw with the new data and highlight. An empty result list yields an empty
        // data set and no highlight.
        invalidate();
    }
}
