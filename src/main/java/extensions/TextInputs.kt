/*
 * Makes a MainEditText a password field by replacing its whole input type.
 */
package extensions

import android.text.InputType
import ru.fenrania.jaldenia.ui.common.views.MainEditText

/** Sets the field up for a password: text input whose characters are masked. */
fun MainEditText.setupTextInput() {
    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
}
