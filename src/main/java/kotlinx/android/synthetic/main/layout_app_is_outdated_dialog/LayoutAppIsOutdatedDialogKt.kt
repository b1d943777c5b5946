/*
 * Gives a fragment the views of the outdated-app dialog layout, reached through requireView().
 * They work only when this layout is the view the fragment returned from onCreateView, because a
 * layout set as a dialog's content in another way is not the fragment's view, and requireView()
 * then throws.
 */
package kotlinx.android.synthetic.main.layout_app_is_outdated_dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import ru.fenrania.fdocmob.R

// The view accessors of layout/layout_app_is_outdated_dialog.xml as the Kotlin Android Extensions plugin provided them:
// each finds its view by id in the fragment's view.

val Fragment.app_is_outdated_buttons_divider: View
    get() = requireView().findViewById<View>(R.id.app_is_outdated_buttons_divider)!!

val Fragment.app_is_outdated_description: TextView
    get() = requireView().findViewById<TextView>(R.id.app_is_outdated_description)!!

val Fragment.app_is_outdated_image: ImageView
    get() = requireView().findViewById<ImageView>(R.id.app_is_outdated_image)!!

val Fragment.app_is_outdated_skip_button: TextView
    get() = requireView().findViewById<TextView>(R.id.app_is_outdated_skip_button)!!

val Fragment.app_is_outdated_title: TextView
    get() = requireView().findViewById<TextView>(R.id.app_is_outdated_title)!!

val Fragment.app_is_outdated_update_button: TextView
    get() = requireView().findViewById<TextView>(R.id.app_is_outdated_update_button)!!
