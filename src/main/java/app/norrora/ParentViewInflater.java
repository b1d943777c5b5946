/*
 * Inflates the given layout resource with the parent's context and passes attachToRoot false. The
 * parent's layout params still apply, but the caller attaches the view itself; one shared instance
 * serves all calls.
 */
package app.norrora;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ParentViewInflater extends Lambda implements Function2 {
    public static final ParentViewInflater INSTANCE = new ParentViewInflater();

    @Override
    public final Object invoke(Object parent, Object layoutRes) {
        ViewGroup group = (ViewGroup) parent;
        return LayoutInflater
            .from(group.getContext())
            .inflate(((Number) layoutRes).intValue(), group, false);
    }

    public ParentViewInflater() {
        super(2);
    }
}
