/*
 * View contract that adds a single showValue(String) callback to DismissListener.
 */
package textinput;

import app.dialog.DismissListener;

public interface TextInputView extends DismissListener {

    void showValue(String value);

}
