/*
 * Gives a fragment its service selection list and toolbar, each read running requireView() and a
 * fresh findViewById. Both therefore throw while the fragment has no view, and throw
 * NullPointerException when the id is absent.
 */
package kotlinx.android.synthetic.main.fragment_service_selection

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.ui.common.views.MainToolbar

// The view accessors of layout/fragment_service_selection.xml as the Kotlin Android Extensions plugin provided them:
// each finds its view by id in the fragment's view.

val Fragment.service_selection_list: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.service_selection_list)!!

val Fragment.service_selection_toolbar: MainToolbar
    get() = requireView().findViewById<MainToolbar>(R.id.service_selection_toolbar)!!
