/*
 * Exposes a View's state description as a property whose reads and writes go through the
 * ViewSupport.Api30 helpers, with shouldUpdate comparing old and new values by text content.
 */
package view.accessibility;

import android.text.TextUtils;
import android.view.View;

import ru.fenrania.fdocmob.R;

public final class StateDescriptionProperty extends ViewSupport.AccessibilityProperty {

    /**
     * The value class comes from the caller, while HeadingProperty fixes it to Boolean.class.
     */
    public StateDescriptionProperty(Class cls) {
        super(R.id.tag_state_description, cls, 64, 30);
    }

    @Override
    public final Object getValue(View view) {
        return ViewSupport.Api30.getStateDescription(view);
    }

    @Override
    public final void setValue(View view, Object value) {
        ViewSupport.Api30.setStateDescription(view, (CharSequence) value);
    }

    @Override
    public final boolean shouldUpdate(Object oldValue, Object newValue) {
        // TextUtils.equals compares the characters and treats two nulls as equal, so a String "on"
        // and another CharSequence holding "on" cause no update, and neither does null replacing
        // null.
        return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
    }
}
