/*
 * A bottom sheet that fills itself with the shared picker layout when it is created.
 */
package app.picker.dialog;

import android.content.Context;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ru.fenrania.fdocmob.R;

/**
 * Bottom sheet whose layout holds the picker in R.id.popup_container.
 */
public class PickerDialog extends BottomSheetDialog {
    public PickerDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, so R.id.popup_container can be found only once the dialog has been
        // created.
        setContentView(R.layout.picker_popup_layout);
    }
}
