/*
 * Typed lookups for the analyze card screen's views. Each read calls requireView(), which throws
 * IllegalStateException when the fragment has no view. It then calls findViewById, and !! turns a
 * null result for a missing id into NullPointerException. Nothing is cached.
 */
package kotlinx.android.synthetic.main.fragment_analyze_card

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.facebook.shimmer.ShimmerFrameLayout
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.ui.common.views.CardButton
import ru.fenrania.jaldenia.ui.common.views.ErrorFullScreenView
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator
import ru.fenrania.jaldenia.ui.screens.analyzes.card.view.AnalyzeStatusView

// The view accessors of layout/fragment_analyze_card.xml as the Kotlin Android Extensions plugin provided them:
// each finds its view by id in the fragment's view.

val Fragment.analyze_card_animator: BetterViewAnimator
    get() = requireView().findViewById<BetterViewAnimator>(R.id.analyze_card_animator)!!

/**
 * The declared type is enforced by a cast, so a different view class under this id throws
 * ClassCastException.
 */
val Fragment.analyze_card_caption: TextView
    get() = requireView().findViewById<TextView>(R.id.analyze_card_caption)!!

val Fragment.analyze_card_comment: TextView
    get() = requireView().findViewById<TextView>(R.id.analyze_card_comment)!!

/**
 * Each read walks the tree from the root, so read it once into a local when several calls follow.
 */
val Fragment.analyze_card_content: NestedScrollView
    get() = requireView().findViewById<NestedScrollView>(R.id.analyze_card_content)!!

val Fragment.analyze_card_files: TextView
    get() = requireView().findViewById<TextView>(R.id.analyze_card_files)!!

val Fragment.analyze_card_filter: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.analyze_card_filter)!!

/**
 * A fresh lookup per read means listeners set through it attach to the current view, even after
 * the view is recreated.
 */
val Fragment.analyze_card_filter_switch: SwitchCompat
    get() = requireView().findViewById<SwitchCompat>(R.id.analyze_card_filter_switch)!!

val Fragment.analyze_card_fullscreen_error: ErrorFullScreenView
    get() = requireView().findViewById<ErrorFullScreenView>(R.id.analyze_card_fullscreen_error)!!

/**
 * Works on any Fragment receiver, but only one whose view holds this id gets a result; others
 * throw NullPointerException.
 */
val Fragment.analyze_card_progress: ShimmerFrameLayout
    get() = requireView().findViewById<ShimmerFrameLayout>(R.id.analyze_card_progress)!!

val Fragment.analyze_card_results: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.analyze_card_results)!!

/**
 * Usable from onViewCreated on, since the view exists by then; calling it from onCreate throws.
 */
val Fragment.analyze_card_status: AnalyzeStatusView
    get() = requireView().findViewById<AnalyzeStatusView>(R.id.analyze_card_status)!!

val Fragment.analyze_card_title: TextView
    get() = requireView().findViewById<TextView>(R.id.analyze_card_title)!!

/**
 * Reads from callbacks that run after onDestroyView throw IllegalStateException from requireView.
 */
val Fragment.analyze_card_visit: CardButton
    get() = requireView().findViewById<CardButton>(R.id.analyze_card_visit)!!
