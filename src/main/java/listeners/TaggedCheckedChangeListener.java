/*
 * Turns a switch change into a state update on a screen presenter chosen by kind; every kind
 * except 4 is ignored.
 */
package listeners;

import android.widget.CompoundButton;

import app.editors.SetDraftFlag;

import ru.fenrania.jaldenia.ui.screens.opmu.OpmuFragment;

/**
 * Checked-change listener whose kind selects the action: 4 is the OPMU "patient is the customer"
 * switch, which stores the new value in the presenter's form state.
 */
public final class TaggedCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public TaggedCheckedChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 4: {
                OpmuFragment fragment = (OpmuFragment) target;
                // The flag is wrapped in SetDraftFlag and handed to updateState, so the presenter,
                // not this listener, applies it to the form.
                fragment.getPresenter().updateState(new SetDraftFlag(isChecked));
                return;
            }
            default:
                return;
        }
    }
}
