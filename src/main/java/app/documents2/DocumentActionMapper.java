/*
 * Maps a document action code to its card title string: 1 edit, 2 send to email; any other code
 * throws a NullPointerException.
 */
package app.documents2;

import ru.fenrania.fdocmob.R;

public final class DocumentActionMapper  {
    public static final int getActionTitleRes(int action) {
        if (action == 1) return R.string.documents_card_action_edit;
        if (action == 2) return R.string.documents_card_action_send_to_email;
        throw null;
    }
}
