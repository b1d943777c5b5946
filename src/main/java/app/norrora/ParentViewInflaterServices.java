/*
 * Stateless inflater shared through INSTANCE. The layoutRes argument is unboxed from Number and
 * inflated against the parent group for correct layout params, then returned unattached so the
 * caller can add it.
 */
package app.norrora;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ParentViewInflaterServices extends Lambda implements Function2 {
    public static final ParentViewInflaterServices INSTANCE = new ParentViewInflaterServices();

    @Override
    public final Object invoke(Object parent, Object layoutRes) {
        ViewGroup group = (ViewGroup) parent;
        return LayoutInflater
            .from(group.getContext())
            .inflate(((Number) layoutRes).intValue(), group, false);
    }

    public ParentViewInflaterServices() {
        super(2);
    }
}
