/*
 * Kotlin two-argument function object, shared through INSTANCE, that inflates a row layout using
 * the parent's context. The caller supplies the parent and the layout id.
 */
package members;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Inflates a family member row from the given layout id without attaching it to the parent.
 */
public final class ItemBinder extends Lambda implements Function2 {
    public static final ItemBinder INSTANCE = new ItemBinder();

    @Override
    public final Object invoke(Object parent, Object layoutId) {
        ViewGroup viewGroup = (ViewGroup) parent;
        // With attachToRoot false, the parent supplies layout params, and adding the view is left
        // to the caller.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(((Number) layoutId).intValue(), viewGroup, false);
        return view;
    }

    public ItemBinder() {
        // The 2 is the function's arity as Lambda records it.
        super(2);
    }
}
