/*
 * Forwards a checkbox's checked state to a fragment's presenter view state, with the kind choosing
 * the action and the target cast inside the case.
 */
package listeners;

import android.widget.CompoundButton;

import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.join.PrivilegeProgramJoinFragment;

/**
 * Checked-change listener whose kind selects the action, written from its caller: 2 is the
 * privilege programme's "I agree to the terms" box, which enables the join button while checked.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public CheckedChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 2: {
                PrivilegeProgramJoinFragment fragment = (PrivilegeProgramJoinFragment) target;
                // Passes isChecked straight through, so checking enables the join button and
                // unchecking disables it, with no state kept here.
                fragment.requirePresenter().getViewState().toggleJoinButton(isChecked);
                return;
            }
            // Any other kind ignores the change.
            default:
                return;
        }
    }
}
