/*
 * Shared layout inflater for a delegate. It inflates the layout id, passed as a boxed Number, from
 * the parent ViewGroup's context without attaching it, leaving attachment to the caller while
 * keeping the parent's layout params.
 */
package app.norrora;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ParentViewInflaterGroups extends Lambda implements Function2 {
    public static final ParentViewInflaterGroups INSTANCE = new ParentViewInflaterGroups();

    @Override
    public final Object invoke(Object parent, Object layoutRes) {
        ViewGroup group = (ViewGroup) parent;
        return LayoutInflater
            .from(group.getContext())
            .inflate(((Number) layoutRes).intValue(), group, false);
    }

    public ParentViewInflaterGroups() {
        super(2);
    }
}
