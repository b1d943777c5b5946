// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served on Maven Central):
// the reveal phases the renderers multiply by (1: everything shown).
package com.github.mikephil.charting.animation;

/**
 * Unlike the library's ChartAnimator, this one has no animateX, animateY or animateXY, so the
 * phases change only through the two setters.
 */
public class ChartAnimator {
    protected float mPhaseY = 1f;
    protected float mPhaseX = 1f;

    public float getPhaseY() {
        return mPhaseY;
    }

    public void setPhaseY(float phase) {
        mPhaseY = Math.max(0f, Math.min(phase, 1f));
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public void setPhaseX(float phase) {
        mPhaseX = Math.max(0f, Math.min(phase, 1f));
    }
}
