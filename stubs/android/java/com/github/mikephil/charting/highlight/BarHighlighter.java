// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served on Maven Central):
// finds the bar nearest to a touch point.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;

public class BarHighlighter {
    protected BarDataProvider mChart;

    public BarHighlighter(BarDataProvider chart) {
        this.mChart = chart;
    }

    /** The highlight of the entry whose x lies nearest to the touched pixel x; null without data. */
    public Highlight getHighlight(float x, float y) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return null;
        }
        Highlight closest = null;
        float distance = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float[] values = {x, y};
            trans.pixelsToValue(values);
            BarEntry e = set.getEntryForXValue(values[0], values[1]);
            if (e == null) {
                continue;
            }
            float[] pixels = {e.getX(), e.getY()};
            trans.pointValuesToPixel(pixels);
            // Any distance counts here; the library also drops entries farther than the chart's
            // max highlight distance.
            float d = Math.abs(x - pixels[0]);
            if (d < distance) {
                distance = d;
                int stackIndex = -1;
                if (e.isStacked()) {
                    Range[] ranges = e.getRanges();
                    // A touch y outside every segment leaves -1 here, while the library picks the
                    // nearest end segment instead.
                    for (int j = 0; j < ranges.length; j++) {
                        if (ranges[j].contains(values[1])) {
                            stackIndex = j;
                        }
                    }
                }
                closest = new Highlight(e.getX(), e.getY(), pixels[0], pixels[1], i, stackIndex, set.getAxisDependency());
            }
        }
        return closest;
    }
}
