/*
 * Typed lookups for the phone entry screen. Each read calls requireView() and findViewById again,
 * throwing IllegalStateException without a view and NullPointerException when the id is absent.
 */
package kotlinx.android.synthetic.main.fragment_phone

import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.ui.common.views.MainEditText
import ru.fenrania.jaldenia.ui.common.views.MainToolbar

// The view accessors of layout/fragment_phone.xml as the Kotlin Android Extensions plugin provided them:
// each finds its view by id in the fragment's view.

val Fragment.phone_edit_text: MainEditText
    get() = requireView().findViewById<MainEditText>(R.id.phone_edit_text)!!

/**
 * A live lookup, so visibility set through it applies to the view shown now.
 */
val Fragment.phone_error: TextView
    get() = requireView().findViewById<TextView>(R.id.phone_error)!!

val Fragment.phone_next_button: Button
    get() = requireView().findViewById<Button>(R.id.phone_next_button)!!

/**
 * Throws ClassCastException if the view under this id is not a ProgressBar.
 */
val Fragment.phone_progress: ProgressBar
    get() = requireView().findViewById<ProgressBar>(R.id.phone_progress)!!

val Fragment.phone_toolbar: MainToolbar
    get() = requireView().findViewById<MainToolbar>(R.id.phone_toolbar)!!
