/*
 * Typed lookups for the analyze result screen's views, read straight from the live view tree. Each
 * getter calls requireView() and findViewById on every access, so it always reflects the current
 * view and costs a search each time. It throws IllegalStateException if the fragment has no view
 * and NullPointerException if the id is absent.
 */
package kotlinx.android.synthetic.main.fragment_analyze_result

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.facebook.shimmer.ShimmerFrameLayout
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.ui.common.views.ErrorFullScreenView
import ru.fenrania.jaldenia.ui.common.views.MainToolbar
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator
import ru.fenrania.jaldenia.ui.screens.analyzes.result.view.CustomBarChart

// The view accessors of layout/fragment_analyze_result.xml as the Kotlin Android Extensions plugin provided them:
// each finds its view by id in the fragment's view.

val Fragment.analyze_result_animator: BetterViewAnimator
    get() = requireView().findViewById<BetterViewAnimator>(R.id.analyze_result_animator)!!

/**
 * If the view under this id is of another class, the cast fails with ClassCastException.
 */
val Fragment.analyze_result_bar_chart: CustomBarChart
    get() = requireView().findViewById<CustomBarChart>(R.id.analyze_result_bar_chart)!!

val Fragment.analyze_result_caption: TextView
    get() = requireView().findViewById<TextView>(R.id.analyze_result_caption)!!

/**
 * Finds the view at any depth under the root; if the id repeats, the first match wins.
 */
val Fragment.analyze_result_chart_container: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.analyze_result_chart_container)!!

val Fragment.analyze_result_content: NestedScrollView
    get() = requireView().findViewById<NestedScrollView>(R.id.analyze_result_content)!!

val Fragment.analyze_result_fullscreen_error: ErrorFullScreenView
    get() = requireView().findViewById<ErrorFullScreenView>(R.id.analyze_result_fullscreen_error)!!

/**
 * Reading this in a loop searches the tree on each pass, so hoist it into a local.
 */
val Fragment.analyze_result_history: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.analyze_result_history)!!

val Fragment.analyze_result_progress: ShimmerFrameLayout
    get() = requireView().findViewById<ShimmerFrameLayout>(R.id.analyze_result_progress)!!

val Fragment.analyze_result_reference_title: TextView
    get() = requireView().findViewById<TextView>(R.id.analyze_result_reference_title)!!

val Fragment.analyze_result_reference_value: TextView
    get() = requireView().findViewById<TextView>(R.id.analyze_result_reference_value)!!

val Fragment.analyze_result_title: TextView
    get() = requireView().findViewById<TextView>(R.id.analyze_result_title)!!

/**
 * Callable on any Fragment, but only one showing this layout finds the id.
 */
val Fragment.analyze_result_toolbar: MainToolbar
    get() = requireView().findViewById<MainToolbar>(R.id.analyze_result_toolbar)!!
