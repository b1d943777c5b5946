/*
 * Typed lookups for the PIN input screen, each read running requireView() and findViewById anew.
 * They are usable only while the fragment has a view, and a fresh read never returns a stale view.
 */
package kotlinx.android.synthetic.main.fragment_pin_input

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.ui.common.views.MainToolbar
import ru.fenrania.jaldenia.ui.screens.auth.views.SmsCodeInputForCustomKeyboard

// The view accessors of layout/fragment_pin_input.xml as the Kotlin Android Extensions plugin provided them:
// each finds its view by id in the fragment's view.

val Fragment.pin_input_code_description: TextView
    get() = requireView().findViewById<TextView>(R.id.pin_input_code_description)!!

/**
 * Cast to SmsCodeInputForCustomKeyboard, so a different class under this id throws
 * ClassCastException.
 */
val Fragment.pin_input_code_input: SmsCodeInputForCustomKeyboard
    get() = requireView().findViewById<SmsCodeInputForCustomKeyboard>(R.id.pin_input_code_input)!!

val Fragment.pin_input_keyboard_del: ImageView
    get() = requireView().findViewById<ImageView>(R.id.pin_input_keyboard_del)!!

/**
 * Any Fragment can call this, but only one whose view holds the id avoids NullPointerException.
 */
val Fragment.pin_input_skip_cancel: TextView
    get() = requireView().findViewById<TextView>(R.id.pin_input_skip_cancel)!!

val Fragment.pin_input_toolbar: MainToolbar
    get() = requireView().findViewById<MainToolbar>(R.id.pin_input_toolbar)!!
