// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served on Maven Central):
// the bar data sets of a chart, their value ranges and the bar width.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarData {
    private final List<IBarDataSet> mDataSets;
    private float mBarWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        this(new ArrayList<>(Arrays.asList(dataSets)));
    }

    public BarData(List<IBarDataSet> dataSets) {
        this.mDataSets = dataSets;
    }

    public void setBarWidth(float mBarWidth) {
        this.mBarWidth = mBarWidth;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    public List<IBarDataSet> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public IBarDataSet getDataSetByIndex(int index) {
        if (index < 0 || index >= mDataSets.size()) {
            return null;
        }
        return mDataSets.get(index);
    }

    public int getEntryCount() {
        int count = 0;
        for (IBarDataSet set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    public float getXMin() {
        // Worked out on each call from the current sets, where the library caches its ranges and
        // needs notifyDataChanged after edits.
        float min = Float.MAX_VALUE;
        for (IBarDataSet set : mDataSets) {
            if (set.getEntryCount() > 0) {
                min = Math.min(min, set.getXMin());
            }
        }
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (IBarDataSet set : mDataSets) {
            if (set.getEntryCount() > 0) {
                max = Math.max(max, set.getXMax());
            }
        }
        return max;
    }

    /** The smallest y of the sets on that axis; all sets count when none uses it. */
    public float getYMin(YAxis.AxisDependency axis) {
        return yBound(axis, true, -Float.MAX_VALUE, Float.MAX_VALUE);
    }

    public float getYMax(YAxis.AxisDependency axis) {
        return yBound(axis, false, -Float.MAX_VALUE, Float.MAX_VALUE);
    }

    /** Like getYMin/getYMax, counting only the entries whose x lies between fromX and toX. */
    public float yBound(YAxis.AxisDependency axis, boolean min, float fromX, float toX) {
        float value = min ? Float.MAX_VALUE : -Float.MAX_VALUE;
        boolean onAxis = false;
        for (IBarDataSet set : mDataSets) {
            onAxis |= set.getAxisDependency() == axis;
        }
        for (IBarDataSet set : mDataSets) {
            if (onAxis && set.getAxisDependency() != axis) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (e.getX() < fromX || e.getX() > toX) {
                    continue;
                }
                value = min ? Math.min(value, e.isStacked() ? -e.getNegativeSum() : e.getY())
                        : Math.max(value, e.isStacked() ? e.getPositiveSum() : e.getY());
            }
        }
        return value;
    }

    /** The entry at the highlight's x (and y, unless that is NaN), or null. */
    public Entry getEntryForHighlight(Highlight highlight) {
        IBarDataSet set = getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) {
            return null;
        }
        // Only an entry at exactly that x is found here. The library's ChartData asks the set for
        // the entry closest to x and y, so it also finds a highlight that falls between entries.
        for (BarEntry entry : set.getEntriesForXValue(highlight.getX())) {
            if (entry.getY() == highlight.getY() || Float.isNaN(highlight.getY())) {
                return entry;
            }
        }
        return null;
    }
}
