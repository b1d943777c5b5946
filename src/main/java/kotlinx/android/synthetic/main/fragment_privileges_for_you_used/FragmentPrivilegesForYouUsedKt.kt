/*
 * Gives a fragment its used-privileges list and toolbar, looking each view up anew under
 * requireView() on every read. Both therefore throw while the fragment has no view, and throw
 * NullPointerException when the layout lacks the id.
 */
package kotlinx.android.synthetic.main.fragment_privileges_for_you_used

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.ui.common.views.MainToolbar

// The view accessors of layout/fragment_privileges_for_you_used.xml as the Kotlin Android Extensions plugin provided them:
// each finds its view by id in the fragment's view.

val Fragment.privileges_for_you_used_list: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.privileges_for_you_used_list)!!

val Fragment.privileges_for_you_used_toolbar: MainToolbar
    get() = requireView().findViewById<MainToolbar>(R.id.privileges_for_you_used_toolbar)!!
