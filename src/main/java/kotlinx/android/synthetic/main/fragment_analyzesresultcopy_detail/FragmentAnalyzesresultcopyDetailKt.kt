/*
 * Typed lookups for the result-copy detail screen. Every read resolves requireView() and then
 * searches by id, so reads work only between onCreateView and onDestroyView and always return the
 * view currently shown. A read throws NullPointerException through !! when the fragment's view
 * lacks the id, and the declared SelectButton2, OutlinedInput and other types are enforced by a
 * cast.
 */
package kotlinx.android.synthetic.main.fragment_analyzesresultcopy_detail

import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.ui.common.views.ErrorFullScreenView
import ru.fenrania.jaldenia.ui.common.views.MainToolbar
import ru.fenrania.jaldenia.ui.common.views.OutlinedInput
import ru.fenrania.jaldenia.ui.common.views.SelectButton2
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator

// The view accessors of layout/fragment_analyzesresultcopy_detail.xml as the Kotlin Android Extensions plugin provided them:
// each finds its view by id in the fragment's view.

val Fragment.analyzesresultcopy_detail_analyzes: SelectButton2
    get() = requireView().findViewById<SelectButton2>(R.id.analyzesresultcopy_detail_analyzes)!!

val Fragment.analyzesresultcopy_detail_clinic: SelectButton2
    get() = requireView().findViewById<SelectButton2>(R.id.analyzesresultcopy_detail_clinic)!!

/**
 * Throws ClassCastException if the layout puts another view class under this id.
 */
val Fragment.analyzesresultcopy_detail_comment: OutlinedInput
    get() = requireView().findViewById<OutlinedInput>(R.id.analyzesresultcopy_detail_comment)!!

val Fragment.analyzesresultcopy_detail_content_container: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.analyzesresultcopy_detail_content_container)!!

/**
 * The search starts at the fragment's root on each read, so a nested scroll view is found at any
 * depth.
 */
val Fragment.analyzesresultcopy_detail_content_scroll_view: NestedScrollView
    get() = requireView().findViewById<NestedScrollView>(R.id.analyzesresultcopy_detail_content_scroll_view)!!

val Fragment.analyzesresultcopy_detail_content_view_animator: BetterViewAnimator
    get() = requireView().findViewById<BetterViewAnimator>(R.id.analyzesresultcopy_detail_content_view_animator)!!

/**
 * Nothing is cached, but a value stored before the view is recreated still points into the old
 * tree, so read it again after onViewCreated.
 */
val Fragment.analyzesresultcopy_detail_date: SelectButton2
    get() = requireView().findViewById<SelectButton2>(R.id.analyzesresultcopy_detail_date)!!

val Fragment.analyzesresultcopy_detail_delete_button: Button
    get() = requireView().findViewById<Button>(R.id.analyzesresultcopy_detail_delete_button)!!

/**
 * An extension on Fragment, so any fragment can call it; without this id in its view it throws
 * NullPointerException.
 */
val Fragment.analyzesresultcopy_detail_email: OutlinedInput
    get() = requireView().findViewById<OutlinedInput>(R.id.analyzesresultcopy_detail_email)!!

val Fragment.analyzesresultcopy_detail_error_fullscreen: ErrorFullScreenView
    get() = requireView().findViewById<ErrorFullScreenView>(R.id.analyzesresultcopy_detail_error_fullscreen)!!

/**
 * Each read repeats the search, so keep a local when reading its state repeatedly in a loop or
 * handler.
 */
val Fragment.analyzesresultcopy_detail_policy_agree_checkbox: CheckBox
    get() = requireView().findViewById<CheckBox>(R.id.analyzesresultcopy_detail_policy_agree_checkbox)!!

val Fragment.analyzesresultcopy_detail_policy_agree_text: TextView
    get() = requireView().findViewById<TextView>(R.id.analyzesresultcopy_detail_policy_agree_text)!!

/**
 * If the id appears twice in the tree, findViewById returns the first view it finds.
 */
val Fragment.analyzesresultcopy_detail_policy_layout: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.analyzesresultcopy_detail_policy_layout)!!

val Fragment.analyzesresultcopy_detail_provide_to: OutlinedInput
    get() = requireView().findViewById<OutlinedInput>(R.id.analyzesresultcopy_detail_provide_to)!!

val Fragment.analyzesresultcopy_detail_receive_type: SelectButton2
    get() = requireView().findViewById<SelectButton2>(R.id.analyzesresultcopy_detail_receive_type)!!

/**
 * Throws IllegalStateException from requireView when called after onDestroyView, for example from
 * a late callback.
 */
val Fragment.analyzesresultcopy_detail_save_button: Button
    get() = requireView().findViewById<Button>(R.id.analyzesresultcopy_detail_save_button)!!

/**
 * Typed as this screen's toolbar class; the cast fails if the layout declares another class under
 * this id.
 */
val Fragment.analyzesresultcopy_detail_toolbar: MainToolbar
    get() = requireView().findViewById<MainToolbar>(R.id.analyzesresultcopy_detail_toolbar)!!
