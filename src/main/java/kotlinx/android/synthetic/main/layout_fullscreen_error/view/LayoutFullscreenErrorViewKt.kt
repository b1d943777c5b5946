/*
 * Finds the icon, message and retry button of the full-screen error layout from any view.
 * findViewById checks the view and then its descendants and returns the first match, with no
 * requireView() and so no dependence on a fragment.
 */
package kotlinx.android.synthetic.main.layout_fullscreen_error.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import ru.fenrania.fdocmob.R

// The view accessors of layout/layout_fullscreen_error.xml as the Kotlin Android Extensions plugin provided them:
// each finds its view by id in the view it is called on.

val View.fullscreen_error_icon: ImageView
    get() = findViewById<ImageView>(R.id.fullscreen_error_icon)!!

val View.fullscreen_error_message: TextView
    get() = findViewById<TextView>(R.id.fullscreen_error_message)!!

val View.fullscreen_error_retry: Button
    get() = findViewById<Button>(R.id.fullscreen_error_retry)!!
