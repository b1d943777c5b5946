/*
 * Typed lookups for the appointments list screen's filters, recycler, progress and error views.
 * Each read calls requireView() and findViewById with no caching. A read throws
 * IllegalStateException outside the view's lifetime and NullPointerException through !! when the
 * id is absent.
 */
package kotlinx.android.synthetic.main.fragment_appointments

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.ui.common.views.ElevatedText
import ru.fenrania.jaldenia.ui.common.views.ErrorFullScreenView
import ru.fenrania.jaldenia.ui.common.views.MainToolbar
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay
import ru.fenrania.jaldenia.ui.common.views.usertopcard.UserProfileTopCardView

// The view accessors of layout/fragment_appointments.xml as the Kotlin Android Extensions plugin provided them:
// each finds its view by id in the fragment's view.

val Fragment.appointments_clinic_filter: AppCompatButton
    get() = requireView().findViewById<AppCompatButton>(R.id.appointments_clinic_filter)!!

/**
 * Each filter button is a separate search from the root, so read it once when setting several
 * properties.
 */
val Fragment.appointments_date_filter: AppCompatButton
    get() = requireView().findViewById<AppCompatButton>(R.id.appointments_date_filter)!!

val Fragment.appointments_day_part_filter: AppCompatButton
    get() = requireView().findViewById<AppCompatButton>(R.id.appointments_day_part_filter)!!

val Fragment.appointments_filters_container: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.appointments_filters_container)!!

val Fragment.appointments_fullscreen_error: ErrorFullScreenView
    get() = requireView().findViewById<ErrorFullScreenView>(R.id.appointments_fullscreen_error)!!

/**
 * A cast enforces the ProgressOverlay type; another class under this id throws ClassCastException.
 */
val Fragment.appointments_fullscreen_progress: ProgressOverlay
    get() = requireView().findViewById<ProgressOverlay>(R.id.appointments_fullscreen_progress)!!

val Fragment.appointments_next_button: AppCompatButton
    get() = requireView().findViewById<AppCompatButton>(R.id.appointments_next_button)!!

/**
 * Returns the current RecyclerView, but a value stored before the view is recreated keeps pointing
 * at the old tree.
 */
val Fragment.appointments_recycler: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.appointments_recycler)!!

val Fragment.appointments_schedule_filter_container: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.appointments_schedule_filter_container)!!

/**
 * An extension on every Fragment, but the call succeeds only where this layout's ids are present.
 */
val Fragment.appointments_schedule_filter_text: ElevatedText
    get() = requireView().findViewById<ElevatedText>(R.id.appointments_schedule_filter_text)!!

val Fragment.appointments_toolbar: MainToolbar
    get() = requireView().findViewById<MainToolbar>(R.id.appointments_toolbar)!!

/**
 * Before the view exists, for example in onCreate, requireView throws IllegalStateException.
 */
val Fragment.appointments_user_top_card_view: UserProfileTopCardView
    get() = requireView().findViewById<UserProfileTopCardView>(R.id.appointments_user_top_card_view)!!
