// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served on Maven Central):
// the left/top/right/bottom values of each bar of a data set, before they become pixels.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public final float[] buffer;
    protected int index = 0;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected int mDataSetIndex = 0;
    protected int mDataSetCount = 1;
    protected boolean mContainsStacks = false;
    protected boolean mInverted = false;
    protected float mBarWidth = 1f;

    public BarBuffer(int size, int dataSetCount, boolean containsStacks) {
        this.buffer = new float[size];
        this.mDataSetCount = dataSetCount;
        this.mContainsStacks = containsStacks;
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setDataSet(int index) {
        this.mDataSetIndex = index;
    }

    public void setInverted(boolean inverted) {
        this.mInverted = inverted;
    }

    public void setBarWidth(float barWidth) {
        this.mBarWidth = barWidth;
    }

    public int size() {
        return buffer.length;
    }

    public void reset() {
        index = 0;
    }

    protected void addBar(float left, float top, float right, float bottom) {
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    /** Fills the buffer from the revealed share of the entries; a bar spans from 0 to its y. */
    public void feed(IBarDataSet data) {
        float size = data.getEntryCount() * phaseX;
        float barWidthHalf = mBarWidth / 2f;
        for (int i = 0; i < size && index + 4 <= buffer.length; i++) {
            BarEntry e = data.getEntryForIndex(i);
            if (e == null) {
                continue;
            }
            // Each entry becomes one bar from 0 to its y. mContainsStacks, mDataSetIndex and
            // mDataSetCount are stored but never read. The library's feed splits a stacked entry
            // into one segment per stack value.
            float x = e.getX();
            float y = e.getY();
            float left = x - barWidthHalf;
            float right = x + barWidthHalf;
            float bottom;
            float top;
            if (mInverted) {
                bottom = y >= 0 ? y : 0;
                top = y <= 0 ? y : 0;
            } else {
                top = y >= 0 ? y : 0;
                bottom = y <= 0 ? y : 0;
            }
            if (top > 0) {
                top *= phaseY;
            } else {
                bottom *= phaseY;
            }
            addBar(left, top, right, bottom);
        }
        reset();
    }
}
