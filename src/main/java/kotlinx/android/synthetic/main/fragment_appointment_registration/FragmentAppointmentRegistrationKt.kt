/*
 * Typed lookups for the appointment registration screen, from the select buttons and commentary
 * input to the doctor preview, warning and success containers. Each read runs requireView() and
 * findViewById afresh, so nothing is held between reads. A read throws IllegalStateException
 * without a view, NullPointerException without the id, and ClassCastException when the view's
 * class doesn't match the declared type.
 */
package kotlinx.android.synthetic.main.fragment_appointment_registration

import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.ui.common.views.MainToolbar
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay
import ru.fenrania.jaldenia.ui.common.views.SelectButton
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator
import ru.fenrania.jaldenia.ui.common.views.usertopcard.UserProfileTopCardView
import ru.fenrania.jaldenia.ui.screens.entry.common.DoctorBarePreview

// The view accessors of layout/fragment_appointment_registration.xml as the Kotlin Android Extensions plugin provided them:
// each finds its view by id in the fragment's view.

val Fragment.appointment_register_button: Button
    get() = requireView().findViewById<Button>(R.id.appointment_register_button)!!

/**
 * Returns the live EditText, so its text reflects what is shown at read time.
 */
val Fragment.appointment_registration_commentary: EditText
    get() = requireView().findViewById<EditText>(R.id.appointment_registration_commentary)!!

val Fragment.appointment_registration_commentary_required: TextView
    get() = requireView().findViewById<TextView>(R.id.appointment_registration_commentary_required)!!

/**
 * Searches by id at any depth below the fragment's root, not only among direct children.
 */
val Fragment.appointment_registration_commentary_required_description_layout: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.appointment_registration_commentary_required_description_layout)!!

val Fragment.appointment_registration_content_container: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.appointment_registration_content_container)!!

/**
 * A read inside a scroll or layout listener repeats the tree search on every call, so keep a local
 * there.
 */
val Fragment.appointment_registration_content_scroll_view: NestedScrollView
    get() = requireView().findViewById<NestedScrollView>(R.id.appointment_registration_content_scroll_view)!!

val Fragment.appointment_registration_content_view_animator: BetterViewAnimator
    get() = requireView().findViewById<BetterViewAnimator>(R.id.appointment_registration_content_view_animator)!!

/**
 * The container and the preview inside it are separate lookups, each searching from the root.
 */
val Fragment.appointment_registration_doctor_container: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.appointment_registration_doctor_container)!!

/**
 * Throws ClassCastException if the view under this id is not a DoctorBarePreview.
 */
val Fragment.appointment_registration_doctor_preview: DoctorBarePreview
    get() = requireView().findViewById<DoctorBarePreview>(R.id.appointment_registration_doctor_preview)!!

val Fragment.appointment_registration_done_button: Button
    get() = requireView().findViewById<Button>(R.id.appointment_registration_done_button)!!

/**
 * Fails with IllegalStateException once onDestroyView has run, for example in a callback that
 * finishes after that.
 */
val Fragment.appointment_registration_progress_overlay: ProgressOverlay
    get() = requireView().findViewById<ProgressOverlay>(R.id.appointment_registration_progress_overlay)!!

val Fragment.appointment_registration_select_date: SelectButton
    get() = requireView().findViewById<SelectButton>(R.id.appointment_registration_select_date)!!

val Fragment.appointment_registration_select_location: SelectButton
    get() = requireView().findViewById<SelectButton>(R.id.appointment_registration_select_location)!!

/**
 * All the select buttons share one type, so only the id tells them apart.
 */
val Fragment.appointment_registration_select_services: SelectButton
    get() = requireView().findViewById<SelectButton>(R.id.appointment_registration_select_services)!!

val Fragment.appointment_registration_select_specialty: SelectButton
    get() = requireView().findViewById<SelectButton>(R.id.appointment_registration_select_specialty)!!

val Fragment.appointment_registration_select_time: SelectButton
    get() = requireView().findViewById<SelectButton>(R.id.appointment_registration_select_time)!!

/**
 * Any Fragment can call this; without the id in its view it throws NullPointerException.
 */
val Fragment.appointment_registration_success_container: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.appointment_registration_success_container)!!

val Fragment.appointment_registration_toolbar: MainToolbar
    get() = requireView().findViewById<MainToolbar>(R.id.appointment_registration_toolbar)!!

val Fragment.appointment_registration_user_top_card_view: UserProfileTopCardView
    get() = requireView().findViewById<UserProfileTopCardView>(R.id.appointment_registration_user_top_card_view)!!

val Fragment.appointment_registration_warning_container: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.appointment_registration_warning_container)!!

/**
 * Resolves to the first view with this id found anywhere under the root, wherever it sits.
 */
val Fragment.warning_description: TextView
    get() = requireView().findViewById<TextView>(R.id.warning_description)!!

/**
 * Works the same way as warning_description: if the id appears more than once, only the first
 * match is returned.
 */
val Fragment.warning_title: TextView
    get() = requireView().findViewById<TextView>(R.id.warning_title)!!
