/*
 * Click listener shared by kind. Only kind 6 acts: it passes item to the target's onItemNameClick.
 */
package support;

import android.view.View;

import family.model.UiFamilyMember;
import family.ui.FamilyItemListener;

/**
 * Click listener whose kind selects the action on target with item: 6 is a family member row's
 * name (the listener gets the member whose name was tapped).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int kind;

    public ActionClickListener(Object target, Object item, int kind) {
        this.target = target;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any other kind does nothing on click. For kind 6, a target or item of the wrong type
        // throws ClassCastException.
        switch (kind) {
            case 6:
                ((FamilyItemListener) target).onItemNameClick((UiFamilyMember) item);
                return;
        }
    }
}
