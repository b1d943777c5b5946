/*
 * Gives a fragment typed access to the views of its product screen. Every read runs requireView()
 * and a fresh findViewById, so the properties work only while the fragment has a view and return
 * the current hierarchy's views after a recreation. They fail with NullPointerException, through
 * !!, when the inflated layout has no such id.
 */
package kotlinx.android.synthetic.main.fragment_product

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.ui.common.views.BalanceCard
import ru.fenrania.jaldenia.ui.common.views.CeruleanSwipeRefreshLayout
import ru.fenrania.jaldenia.ui.common.views.ErrorFullScreenView
import ru.fenrania.jaldenia.ui.common.views.MainToolbar
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator

// The view accessors of layout/fragment_product.xml as the Kotlin Android Extensions plugin provided them:
// each finds its view by id in the fragment's view.

val Fragment.product_balance: BalanceCard
    get() = requireView().findViewById<BalanceCard>(R.id.product_balance)!!

val Fragment.product_content_animator: BetterViewAnimator
    get() = requireView().findViewById<BetterViewAnimator>(R.id.product_content_animator)!!

/**
 * It has the same class as product_balance, product_debt, product_expense and
 * product_visits_progress, so only the id tells these five cards apart. Swapping two ids still
 * compiles and passes the cast, and just shows data on the wrong card.
 */
val Fragment.product_date_progress: BalanceCard
    get() = requireView().findViewById<BalanceCard>(R.id.product_date_progress)!!

val Fragment.product_debt: BalanceCard
    get() = requireView().findViewById<BalanceCard>(R.id.product_debt)!!

/**
 * Typed as ErrorFullScreenView, so a view of another class under this id makes the getter throw
 * ClassCastException.
 */
val Fragment.product_error_fullscreen: ErrorFullScreenView
    get() = requireView().findViewById<ErrorFullScreenView>(R.id.product_error_fullscreen)!!

val Fragment.product_expense: BalanceCard
    get() = requireView().findViewById<BalanceCard>(R.id.product_expense)!!

val Fragment.product_history_empty: TextView
    get() = requireView().findViewById<TextView>(R.id.product_history_empty)!!

val Fragment.product_history_list: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.product_history_list)!!

val Fragment.product_history_list_container: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.product_history_list_container)!!

val Fragment.product_history_month_container: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.product_history_month_container)!!

val Fragment.product_month_filter: ImageView
    get() = requireView().findViewById<ImageView>(R.id.product_month_filter)!!

/**
 * Typed as the shimmer library's ShimmerFrameLayout, so callers reach its shimmer start and stop
 * methods without a cast.
 */
val Fragment.product_progress_fullscreen: ShimmerFrameLayout
    get() = requireView().findViewById<ShimmerFrameLayout>(R.id.product_progress_fullscreen)!!

val Fragment.product_swipe_to_refresh: CeruleanSwipeRefreshLayout
    get() = requireView().findViewById<CeruleanSwipeRefreshLayout>(R.id.product_swipe_to_refresh)!!

val Fragment.product_toolbar: MainToolbar
    get() = requireView().findViewById<MainToolbar>(R.id.product_toolbar)!!

val Fragment.product_visits_progress: BalanceCard
    get() = requireView().findViewById<BalanceCard>(R.id.product_visits_progress)!!
