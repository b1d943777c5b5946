/*
 * Typed lookups for the call-back request screen. Every getter re-reads requireView() and searches
 * by id, so results always belong to the current view tree and nothing is stored. A read throws
 * IllegalStateException without a view and NullPointerException when the id is missing.
 */
package kotlinx.android.synthetic.main.fragment_call_back

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.shimmer.ShimmerFrameLayout
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.ui.common.views.ErrorFullScreenView
import ru.fenrania.jaldenia.ui.common.views.MainToolbar
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay
import ru.fenrania.jaldenia.ui.common.views.SelectButton
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator

// The view accessors of layout/fragment_call_back.xml as the Kotlin Android Extensions plugin provided them:
// each finds its view by id in the fragment's view.

val Fragment.entry_call_back_content_container: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.entry_call_back_content_container)!!

/**
 * The declared BetterViewAnimator type is enforced by a cast, so a different view class throws
 * ClassCastException.
 */
val Fragment.entry_call_back_content_view_animator: BetterViewAnimator
    get() = requireView().findViewById<BetterViewAnimator>(R.id.entry_call_back_content_view_animator)!!

val Fragment.entry_call_back_doctor_work_time: TextView
    get() = requireView().findViewById<TextView>(R.id.entry_call_back_doctor_work_time)!!

val Fragment.entry_call_back_fullscreen_error: ErrorFullScreenView
    get() = requireView().findViewById<ErrorFullScreenView>(R.id.entry_call_back_fullscreen_error)!!

/**
 * Each read is a fresh tree search, so hoist it into a local when reading it repeatedly.
 */
val Fragment.entry_call_back_fullscreen_progress: ShimmerFrameLayout
    get() = requireView().findViewById<ShimmerFrameLayout>(R.id.entry_call_back_fullscreen_progress)!!

val Fragment.entry_call_back_message: TextView
    get() = requireView().findViewById<TextView>(R.id.entry_call_back_message)!!

/**
 * Throws IllegalStateException after onDestroyView, for example from a callback that outlives the
 * view.
 */
val Fragment.entry_call_back_progress: ProgressOverlay
    get() = requireView().findViewById<ProgressOverlay>(R.id.entry_call_back_progress)!!

val Fragment.entry_call_back_request_sent_approve_button: Button
    get() = requireView().findViewById<Button>(R.id.entry_call_back_request_sent_approve_button)!!

val Fragment.entry_call_back_request_sent_container: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.entry_call_back_request_sent_container)!!

/**
 * Any Fragment can call this, but only one whose view holds the id gets a result.
 */
val Fragment.entry_call_back_send_request_button: Button
    get() = requireView().findViewById<Button>(R.id.entry_call_back_send_request_button)!!

val Fragment.entry_call_back_toolbar: MainToolbar
    get() = requireView().findViewById<MainToolbar>(R.id.entry_call_back_toolbar)!!

/**
 * Found anywhere under the fragment's root, not only at the top level of the call-back layout.
 */
val Fragment.schedule_filter_select_day_part: SelectButton
    get() = requireView().findViewById<SelectButton>(R.id.schedule_filter_select_day_part)!!

/**
 * If the id appears twice in the tree, findViewById returns the first view it finds.
 */
val Fragment.schedule_filter_select_services: SelectButton
    get() = requireView().findViewById<SelectButton>(R.id.schedule_filter_select_services)!!
