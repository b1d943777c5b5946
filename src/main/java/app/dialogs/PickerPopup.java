package app.dialogs;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.click.ClickDispatcher;

import ru.fenrania.fdocmob.R;

public class PickerPopup extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public TextView confirmButton, cancelButton;
    public LinearLayout popupContainer;

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public PickerPopup(@NonNull Context context) {
        super(context, 0);
        // BottomSheetDialog's constructor reads the theme's enableEdgeToEdge flag itself.
        // The content must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.picker_popup_layout);
        confirmButton = (TextView) findViewById(R.id.text_confirm);
        cancelButton = (TextView) findViewById(R.id.text_cancel);
        popupContainer = (LinearLayout) findViewById(R.id.popup_container);
        // Only cancel is wired here. Subclasses attach the confirm click.
        cancelButton.setOnClickListener(new ClickDispatcher(this, 1));
    }
}
