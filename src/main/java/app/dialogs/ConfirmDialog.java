/*
 * Puts a DatePickerView into the PickerPopup's container and wires the confirm button to a type-0
 * DispatchingClickListener. That listener calls confirmListener when one is set and then dismisses
 * the dialog.
 */
package app.dialogs;

import android.content.Context;

import app.picker.view.DatePickerView;

public final class ConfirmDialog extends PickerPopup {

    public ConfirmListener confirmListener;

    public interface ConfirmListener {
        void onConfirm();
    }

    public ConfirmDialog(Context context, DatePickerView content) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        confirmButton.setOnClickListener(new DispatchingClickListener(this, content, 0));
        popupContainer.addView(content);
    }
}
