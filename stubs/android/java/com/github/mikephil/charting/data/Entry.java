// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served on Maven Central):
// one x/y value of a data set.
package com.github.mikephil.charting.data;

/**
 * Lacks the library's copy() and equalTo(Entry).
 */
public class Entry extends BaseEntry {
    private float x = 0f;

    public Entry() {
    }

    public Entry(float x, float y) {
        super(y);
        this.x = x;
    }

    public Entry(float x, float y, Object data) {
        super(y, data);
        this.x = x;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + getY();
    }
}
