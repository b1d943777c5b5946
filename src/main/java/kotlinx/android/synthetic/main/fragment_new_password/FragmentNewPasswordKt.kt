/*
 * Typed lookups for the new password screen. Each is resolved through requireView() and
 * findViewById on every read and throws when the view or the id is missing.
 */
package kotlinx.android.synthetic.main.fragment_new_password

import android.widget.Button
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.ui.common.views.MainEditText
import ru.fenrania.jaldenia.ui.common.views.MainToolbar

// The view accessors of layout/fragment_new_password.xml as the Kotlin Android Extensions plugin provided them:
// each finds its view by id in the fragment's view.

val Fragment.new_password_edit_text: MainEditText
    get() = requireView().findViewById<MainEditText>(R.id.new_password_edit_text)!!

/**
 * Nothing is cached, but a value stored before the view is recreated points at the old button.
 */
val Fragment.new_password_next_button: Button
    get() = requireView().findViewById<Button>(R.id.new_password_next_button)!!

val Fragment.new_password_progress: ProgressBar
    get() = requireView().findViewById<ProgressBar>(R.id.new_password_progress)!!

/**
 * Cast to MainToolbar, so another class under this id throws ClassCastException.
 */
val Fragment.new_password_toolbar: MainToolbar
    get() = requireView().findViewById<MainToolbar>(R.id.new_password_toolbar)!!
