/*
 * Exposes a View's accessibility-heading flag as a Boolean property: reads and writes go through
 * the ViewSupport.Api28 helpers, and shouldUpdate reports a change only when booleansEqual finds
 * the old and new values different.
 */
package view.accessibility;

import android.view.View;

import ru.fenrania.fdocmob.R;

public final class HeadingProperty extends ViewSupport.AccessibilityProperty {
    public HeadingProperty() {
        super(R.id.tag_accessibility_heading, Boolean.class, 0, 28);
    }

    @Override
    public final Object getValue(View view) {
        return Boolean.valueOf(ViewSupport.Api28.isAccessibilityHeading(view));
    }

    @Override
    public final void setValue(View view, Object obj) {
        // The cast throws ClassCastException if the value is not a Boolean.
        ViewSupport.Api28.setAccessibilityHeading(view, (Boolean) obj);
    }

    @Override
    public final boolean shouldUpdate(Object obj, Object obj2) {
        return !booleansEqual((Boolean) obj, (Boolean) obj2);
    }
}
