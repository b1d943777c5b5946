/*
 * Gives a fragment typed access to the views of its promotions screen. Each read repeats
 * requireView() and findViewById with no caching, so the properties work only while the fragment
 * has a view. They throw NullPointerException, through !!, when the inflated layout lacks an id.
 */
package kotlinx.android.synthetic.main.fragment_promotions

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.ui.common.views.ErrorFullScreenView
import ru.fenrania.jaldenia.ui.common.views.MainToolbar
import ru.fenrania.jaldenia.ui.common.views.SearchBar
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator

// The view accessors of layout/fragment_promotions.xml as the Kotlin Android Extensions plugin provided them:
// each finds its view by id in the fragment's view.

val Fragment.promotions_content: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.promotions_content)!!

/**
 * The three filter buttons are typed as AppCompatButton, so the views under these ids must be that
 * class or a subclass, and a plain android.widget.Button there fails the getter's cast.
 */
val Fragment.promotions_filter_clinic: AppCompatButton
    get() = requireView().findViewById<AppCompatButton>(R.id.promotions_filter_clinic)!!

val Fragment.promotions_filter_gender: AppCompatButton
    get() = requireView().findViewById<AppCompatButton>(R.id.promotions_filter_gender)!!

val Fragment.promotions_filter_referral: AppCompatButton
    get() = requireView().findViewById<AppCompatButton>(R.id.promotions_filter_referral)!!

val Fragment.promotions_fullscreen_error: ErrorFullScreenView
    get() = requireView().findViewById<ErrorFullScreenView>(R.id.promotions_fullscreen_error)!!

val Fragment.promotions_list: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.promotions_list)!!

/**
 * A ShimmerFrameLayout, so callers can start and stop the loading shimmer without a cast.
 */
val Fragment.promotions_progress: ShimmerFrameLayout
    get() = requireView().findViewById<ShimmerFrameLayout>(R.id.promotions_progress)!!

val Fragment.promotions_search_bar: SearchBar
    get() = requireView().findViewById<SearchBar>(R.id.promotions_search_bar)!!

val Fragment.promotions_toolbar: MainToolbar
    get() = requireView().findViewById<MainToolbar>(R.id.promotions_toolbar)!!

val Fragment.promotions_view_animator: BetterViewAnimator
    get() = requireView().findViewById<BetterViewAnimator>(R.id.promotions_view_animator)!!
