/*
 * Gives a fragment typed access to the fields, button, progress bar and toolbar of its recovery
 * screen, each read looking the view up anew under requireView(). They therefore throw while the
 * fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_recovery

import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.ui.common.views.MainEditText
import ru.fenrania.jaldenia.ui.common.views.MainToolbar

// The view accessors of layout/fragment_recovery.xml as the Kotlin Android Extensions plugin provided them:
// each finds its view by id in the fragment's view.

val Fragment.recovery_alert: TextView
    get() = requireView().findViewById<TextView>(R.id.recovery_alert)!!

/**
 * The birthday, full name and phone fields are all MainEditText, so only the id separates them,
 * and a swapped id still compiles and passes the cast.
 */
val Fragment.recovery_birthday_edit_text: MainEditText
    get() = requireView().findViewById<MainEditText>(R.id.recovery_birthday_edit_text)!!

val Fragment.recovery_full_name_edit_text: MainEditText
    get() = requireView().findViewById<MainEditText>(R.id.recovery_full_name_edit_text)!!

val Fragment.recovery_next_button: Button
    get() = requireView().findViewById<Button>(R.id.recovery_next_button)!!

val Fragment.recovery_phone_edit_text: MainEditText
    get() = requireView().findViewById<MainEditText>(R.id.recovery_phone_edit_text)!!

val Fragment.recovery_progress: ProgressBar
    get() = requireView().findViewById<ProgressBar>(R.id.recovery_progress)!!

val Fragment.recovery_toolbar: MainToolbar
    get() = requireView().findViewById<MainToolbar>(R.id.recovery_toolbar)!!
