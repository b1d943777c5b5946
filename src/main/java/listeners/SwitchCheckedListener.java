/*
 * Passes a switch's new checked state to the presenter of the screen picked by kind; other kinds
 * ignore the change.
 */
package listeners;

import android.widget.CompoundButton;

import ru.fenrania.jaldenia.ui.screens.entry.main.EntryFragment;

/**
 * Checked-change listener whose kind selects the action on the target it is built with:
 * 2 is the entry screen's alphabetical order switch (the presenter reorders the specialties).
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public SwitchCheckedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            // The target must be an EntryFragment here, or the cast throws; isChecked is passed
            // through unchanged.
            case 2:
                ((EntryFragment) target).getPresenter().onAlphabeticalOrderChanged(isChecked);
                return;
        }
    }
}
