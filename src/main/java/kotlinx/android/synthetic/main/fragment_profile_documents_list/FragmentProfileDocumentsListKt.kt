/*
 * Gives a fragment typed access to the views of its profile documents list, with one lookup under
 * requireView() per read and no caching. Every property throws while the fragment has no view, and
 * throws NullPointerException when the id is missing from what was inflated.
 */
package kotlinx.android.synthetic.main.fragment_profile_documents_list

import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.ui.common.views.CeruleanSwipeRefreshLayout
import ru.fenrania.jaldenia.ui.common.views.MainToolbar
import ru.fenrania.jaldenia.ui.common.views.SearchBar
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator

// The view accessors of layout/fragment_profile_documents_list.xml as the Kotlin Android Extensions plugin provided them:
// each finds its view by id in the fragment's view.

val Fragment.documents_list_empty: TextView
    get() = requireView().findViewById<TextView>(R.id.documents_list_empty)!!

/**
 * The fragment_requests_history package declares the same name and id, so a file that star-imports
 * both packages gets an ambiguity error on this name and must import one of them explicitly.
 */
val Fragment.layout_limited_by_service_contract_root: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.layout_limited_by_service_contract_root)!!

val Fragment.profile_documents_content_animator: BetterViewAnimator
    get() = requireView().findViewById<BetterViewAnimator>(R.id.profile_documents_content_animator)!!

val Fragment.profile_documents_content_sign_button: Button
    get() = requireView().findViewById<Button>(R.id.profile_documents_content_sign_button)!!

val Fragment.profile_documents_list_animator: BetterViewAnimator
    get() = requireView().findViewById<BetterViewAnimator>(R.id.profile_documents_list_animator)!!

/**
 * Spelled with its full class name because LinearLayout is not imported here, but the type is
 * android.widget.LinearLayout all the same.
 */
val Fragment.profile_documents_list_content: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(R.id.profile_documents_list_content)!!

val Fragment.profile_documents_list_recycler: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.profile_documents_list_recycler)!!

val Fragment.profile_documents_list_recycler_layout: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.profile_documents_list_recycler_layout)!!

val Fragment.profile_documents_list_refresh_layout: CeruleanSwipeRefreshLayout
    get() = requireView().findViewById<CeruleanSwipeRefreshLayout>(R.id.profile_documents_list_refresh_layout)!!

val Fragment.profile_documents_list_search_bar: SearchBar
    get() = requireView().findViewById<SearchBar>(R.id.profile_documents_list_search_bar)!!

val Fragment.profile_documents_list_toolbar: MainToolbar
    get() = requireView().findViewById<MainToolbar>(R.id.profile_documents_list_toolbar)!!

/**
 * Its id differs from documents_list_empty, so the empty list and the empty search result can each
 * be shown on its own.
 */
val Fragment.profile_documents_search_empty: TextView
    get() = requireView().findViewById<TextView>(R.id.profile_documents_search_empty)!!

/**
 * The fragment_requests_history package also declares this with the same id, so the ambiguity
 * noted for layout_limited_by_service_contract_root holds for this name too.
 */
val Fragment.visits_list_progress: ShimmerFrameLayout
    get() = requireView().findViewById<ShimmerFrameLayout>(R.id.visits_list_progress)!!
