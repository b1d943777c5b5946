/*
 * Gives a fragment the close button, lists container, list, search bar and subtitle of the service
 * choice dialog, each read resolving requireView() and then the id. Its action and reset buttons
 * are reached from a View through the sibling view package instead, so they also work on a view
 * that belongs to no fragment.
 */
package kotlinx.android.synthetic.main.service_choose_dialog

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.ui.common.views.SearchBar

// The view accessors of layout/service_choose_dialog.xml as the Kotlin Android Extensions plugin provided them:
// each finds its view by id in the fragment's view.

val Fragment.service_choose_close_button: ImageView
    get() = requireView().findViewById<ImageView>(R.id.service_choose_close_button)!!

val Fragment.service_choose_lists_container: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.service_choose_lists_container)!!

val Fragment.service_choose_recycler: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.service_choose_recycler)!!

val Fragment.service_choose_search_bar: SearchBar
    get() = requireView().findViewById<SearchBar>(R.id.service_choose_search_bar)!!

val Fragment.service_choose_subtitle: TextView
    get() = requireView().findViewById<TextView>(R.id.service_choose_subtitle)!!
