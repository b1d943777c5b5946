/*
 * Positive-button handler for the nickname dialog that passes the entered text to a callback.
 */
package family.ui;

import android.content.DialogInterface;
import android.view.View;

import kotlin.jvm.functions.Function1;

import ru.fenrania.jaldenia.ui.common.views.MainEditText;
import ru.fenrania.fdocmob.R;

public final class NicknameDialogClickListener implements DialogInterface.OnClickListener {
    public final Function1 $onNicknameChanged;
    public final View $view;

    public NicknameDialogClickListener(Function1 onNicknameChanged, View view) {
        this.$onNicknameChanged = onNicknameChanged;
        this.$view = view;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog is dismissed first, then the callback gets the current text of
        // family_change_nickname_input read from the stored view.
        dialogInterface.dismiss();
        this.$onNicknameChanged.invoke(((MainEditText) this.$view.findViewById(R.id.family_change_nickname_input)).getText());
    }
}
