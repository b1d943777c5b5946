/*
 * Forwards switch toggles to a two-argument callback, passing the new checked state and an Enabler
 * built around the same switch.
 */
package app.ui;

import android.widget.CompoundButton;

import com.google.android.material.switchmaterial.SwitchMaterial;

import fd.Function2;

public final class BlockingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Function2 onChanged;
    public final SwitchMaterial switchView;

    public BlockingCheckedListener(SwitchMaterial switchMaterial, Function2 binaryFunction) {
        this.switchView = switchMaterial;
        this.onChanged = binaryFunction;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SwitchMaterial switchMaterial = this.switchView;
        Function2 binaryFunction = this.onChanged;
        // The switch is disabled before the callback runs, so no further toggle can start while
        // this change is being handled.
        switchMaterial.setEnabled(false);
        binaryFunction.invoke(Boolean.valueOf(isChecked), new Enabler(switchMaterial));
    }
}
