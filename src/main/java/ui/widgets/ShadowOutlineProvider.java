/*
 * Builds a rounded-rectangle shadow outline smaller than the view's background. The background
 * bounds are scaled about their center by the width and height ratios, shifted vertically by
 * offsetY and given cornerRadius.
 */
package ui.widgets;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Описывает форму тени вокруг {@link View}.
 *
 * @see GlobalLayoutElevator
 */
public final class ShadowOutlineProvider extends ViewOutlineProvider {

    /**
     * Reused on every call and changed in place; it keeps its last value when the view has no
     * background.
     */
    public final Rect bounds;
    public final float cornerRadius;
    public float widthRatio;
    public float heightRatio;
    public int offsetY;

    public ShadowOutlineProvider(float cornerRadius, float widthRatio, float heightRatio, int offsetY) {
        this.cornerRadius = cornerRadius;
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
        this.offsetY = offsetY;
        this.bounds = new Rect();
    }

    @Override
    public void getOutline(View view, Outline outline) {
        if (view != null) {
            Drawable background = view.getBackground();
            if (background != null) {
                background.copyBounds(bounds);
            }
        }

        Rect rect = bounds;
        final float w = widthRatio * rect.width();
        final float h = heightRatio * rect.height();
        // Half the removed size goes on each side: width 100 with ratio 0.9 gives w 90 and dx 5,
        // so left grows by 5 and right shrinks by 5.
        final float dx = (rect.width() - w) / 2f;
        final float dy = (rect.height() - h) / 2f;
        rect.set(
                (int) (rect.left + dx),
                (int) (rect.top + dy),
                (int) (rect.right - dx),
                (int) (rect.bottom - dy)
        );
        bounds.offset(0, offsetY);

        if (outline != null) {
            outline.setRoundRect(bounds, cornerRadius);
        }
    }
}
