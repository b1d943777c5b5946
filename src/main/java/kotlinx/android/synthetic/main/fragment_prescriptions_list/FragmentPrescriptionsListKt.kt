/*
 * Gives a fragment typed access to the views of its prescriptions list screen through extension
 * properties. Each read calls requireView(), which throws IllegalStateException while the fragment
 * has no view, and then searches the hierarchy again, since nothing is cached. The !! turns an id
 * absent from the inflated layout into a NullPointerException, and a view of another class makes
 * the getter fail with ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_prescriptions_list

import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.ui.common.views.CeruleanSwipeRefreshLayout
import ru.fenrania.jaldenia.ui.common.views.MainToolbar
import ru.fenrania.jaldenia.ui.common.views.SearchBar
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator

// The view accessors of layout/fragment_prescriptions_list.xml as the Kotlin Android Extensions plugin provided them:
// each finds its view by id in the fragment's view.

val Fragment.prescriptions_content_animator: BetterViewAnimator
    get() = requireView().findViewById<BetterViewAnimator>(R.id.prescriptions_content_animator)!!

/**
 * Read it again after the view is recreated rather than keeping it in a field, because a reference
 * held past onDestroyView still points at the old, detached hierarchy.
 */
val Fragment.prescriptions_content_container: NestedScrollView
    get() = requireView().findViewById<NestedScrollView>(R.id.prescriptions_content_container)!!

val Fragment.prescriptions_list_active_container: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.prescriptions_list_active_container)!!

val Fragment.prescriptions_list_active_title: TextView
    get() = requireView().findViewById<TextView>(R.id.prescriptions_list_active_title)!!

val Fragment.prescriptions_list_animator: BetterViewAnimator
    get() = requireView().findViewById<BetterViewAnimator>(R.id.prescriptions_list_animator)!!

val Fragment.prescriptions_list_content: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.prescriptions_list_content)!!

val Fragment.prescriptions_list_empty: TextView
    get() = requireView().findViewById<TextView>(R.id.prescriptions_list_empty)!!

/**
 * Each read walks the hierarchy anew, so code that configures this list several times in one call,
 * say its adapter and then its layout manager, can hold it in a local.
 */
val Fragment.prescriptions_list_history_list: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.prescriptions_list_history_list)!!

val Fragment.prescriptions_list_history_title: TextView
    get() = requireView().findViewById<TextView>(R.id.prescriptions_list_history_title)!!

val Fragment.prescriptions_list_refresh_layout: CeruleanSwipeRefreshLayout
    get() = requireView().findViewById<CeruleanSwipeRefreshLayout>(R.id.prescriptions_list_refresh_layout)!!

val Fragment.prescriptions_list_schedule_button: Button
    get() = requireView().findViewById<Button>(R.id.prescriptions_list_schedule_button)!!

val Fragment.prescriptions_list_search_bar: SearchBar
    get() = requireView().findViewById<SearchBar>(R.id.prescriptions_list_search_bar)!!

val Fragment.prescriptions_list_toolbar: MainToolbar
    get() = requireView().findViewById<MainToolbar>(R.id.prescriptions_list_toolbar)!!

/**
 * This view is separate from prescriptions_list_empty and has its own id, so showing or hiding one
 * leaves the other as it was.
 */
val Fragment.prescriptions_search_empty: TextView
    get() = requireView().findViewById<TextView>(R.id.prescriptions_search_empty)!!
