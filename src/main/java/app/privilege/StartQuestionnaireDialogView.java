/*
 * View contract for the questionnaire dialog, adding dismissDialog to DismissListener.
 */
package app.privilege;

import app.dialog.DismissListener;

public interface StartQuestionnaireDialogView extends DismissListener {
    void dismissDialog();
}
