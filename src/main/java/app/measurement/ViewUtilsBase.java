/*
 * Sets a View's private mViewFlags field through reflection. The Field is looked up on first use
 * and cached in static fields, and each later call replaces two flag bits while keeping the rest.
 * If the field cannot be found, setViewFlags quietly does nothing.
 */
package app.measurement;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

public class ViewUtilsBase implements ValueProvider {
    public static final ViewUtilsBase INSTANCE = new ViewUtilsBase();
    public static Field viewFlagsField;
    public static boolean viewFlagsFieldFetched;

    @Override
    public Object getValue() {
        FlagSource source = FlagSources.DEFAULT;
        return u6.kb_2.b.c().h();
    }
    public void setViewFlags(@NonNull View view, int flags) {
        Field field;
        // The lookup runs at most once: a failed lookup still sets the fetched flag, leaving the
        // field null, so later calls return at once without retrying.
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = field = View.class.getDeclaredField("mViewFlags");
                field.setAccessible(true);
            }
            catch (NoSuchFieldException noSuchFieldException) {
                Log.i((String)"ViewUtilsBase", (String)"fetchViewFlagsField: ");
            }
            viewFlagsFieldFetched = true;
        }
        if ((field = viewFlagsField) == null) return;
        try {
            int oldFlags = field.getInt(view);
            // replace bits 0x4 and 0x8 of mViewFlags with the given flags
            viewFlagsField.setInt(view, oldFlags & 0xFFFFFFF3 | flags);
        } catch (IllegalAccessException illegalAccessException) {}
        return;
    }

}
