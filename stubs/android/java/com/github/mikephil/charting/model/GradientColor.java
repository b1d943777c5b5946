// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served on Maven Central):
// the start and end colors of a bar gradient.
package com.github.mikephil.charting.model;

public class GradientColor {
    private int startColor;
    private int endColor;

    public GradientColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public int getStartColor() {
        return startColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public int getEndColor() {
        return endColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }
}
