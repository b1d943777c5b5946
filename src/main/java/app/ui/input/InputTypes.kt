/*
 * Replaces the EditText's whole input type, dropping any earlier flags, with plain text that
 * capitalises each word.
 */
package app.ui.input

import android.text.InputType
import android.widget.EditText

/** Plain text with the keyboard's suggestions (and autocorrection) turned off, e.g. for names. */
fun EditText.setNoSuggestionsInputType() {
    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
        InputType.TYPE_TEXT_FLAG_CAP_WORDS
}
