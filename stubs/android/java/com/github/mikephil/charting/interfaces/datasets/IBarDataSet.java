// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served on Maven Central):
// what renderers and highlighters read from a bar data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.model.GradientColor;

import java.util.List;

/**
 * A flat interface with no parent, unlike MPAndroidChart, where IBarDataSet extends
 * IBarLineScatterCandleBubbleDataSet and, through it, IDataSet, which declare most of these
 * methods and many more.
 */
public interface IBarDataSet {
    String getLabel();

    YAxis.AxisDependency getAxisDependency();

    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    BarEntry getEntryForXValue(float xValue, float closestToY);

    List<BarEntry> getEntriesForXValue(float xValue);

    int getEntryIndex(Entry e);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    boolean isVisible();

    boolean isStacked();

    List<Integer> getColors();

    int getColor();

    int getColor(int index);

    GradientColor getGradientColor();

    List<GradientColor> getGradientColors();

    GradientColor getGradientColor(int index);

    int getBarShadowColor();

    float getBarBorderWidth();

    int getBarBorderColor();

    boolean isHighlightEnabled();

    int getHighLightColor();

    int getHighLightAlpha();

    boolean isDrawValuesEnabled();

    ValueFormatter getValueFormatter();

    int getValueTextColor(int index);

    float getValueTextSize();
}
