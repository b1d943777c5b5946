/*
 * Dialog view that adds a confirm action to DismissListener's contract.
 */
package app.documents2;

import app.dialog.DismissListener;

public interface TerminateContractView extends DismissListener {

    void confirm();
}
