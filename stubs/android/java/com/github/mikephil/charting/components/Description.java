// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served on Maven Central):
// the chart's description text, drawn in the lower right corner while enabled.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    /**
     * The text starts empty, so no description is drawn until it is set; the library starts with a
     * placeholder label.
     */
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
