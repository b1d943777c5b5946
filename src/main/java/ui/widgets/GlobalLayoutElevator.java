/*
 * Applies elevation to a view group once a watched view has a real size. On a global layout pass
 * where width and height are both non-zero, it unregisters itself, installs a
 * ShadowOutlineProvider built from the stored values and sets the group's elevation.
 */
package ui.widgets;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Поднимает {@link View} с помощью свойства {@code elevation}.
 * Внутри ViewTreeObserver.
 *
 * @see View#setElevation(float)
 */
public final class GlobalLayoutElevator implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    public final float scaleX;
    public final ViewGroup group;
    public final float cornerRadius;
    public final float insetRatio;
    public final float elevation;

    public GlobalLayoutElevator(View view, float scaleX, ViewGroup group, float cornerRadius, float insetRatio, float elevation) {
        this.view = view;
        this.scaleX = scaleX;
        this.group = group;
        this.cornerRadius = cornerRadius;
        this.insetRatio = insetRatio;
        this.elevation = elevation;
    }

    @Override
    public void onGlobalLayout() {
        // Layout passes at zero size leave the listener registered, so it retries on the next
        // pass.
        if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
            // Удаляет этот обработчик из списка наблюдателей
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // Установка свойства elevation используя ViewOutlineProvider
            View view = this.view;
            int[] location = new int[2];
            view.getLocationInWindow(location);
            // Shifts the shadow up in proportion to the view's y position in the window: y 200
            // with scaleX 1 gives (int)(200 * -1 * 0.03) = -6 px.
            int verticalOffset = (int) (location[1] * -scaleX * 0.03f);
            // insetRatio becomes the provider's width ratio and scaleX its height ratio.
            group.setOutlineProvider(new ShadowOutlineProvider(
                    cornerRadius,
                    insetRatio,
                    scaleX,
                    verticalOffset
            ));
            group.setElevation(elevation);
        }
    }
}
