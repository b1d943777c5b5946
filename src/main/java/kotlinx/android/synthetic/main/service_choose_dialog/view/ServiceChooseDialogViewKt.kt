/*
 * Finds the service choice dialog's action and reset buttons by id from whatever view it is called
 * on. It returns the first match in that view or its descendants, and throws NullPointerException
 * when there is none.
 */
package kotlinx.android.synthetic.main.service_choose_dialog.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import ru.fenrania.fdocmob.R

// The view accessors of layout/service_choose_dialog.xml as the Kotlin Android Extensions plugin provided them:
// each finds its view by id in the view it is called on.

val View.service_choose_action_button: Button
    get() = findViewById<Button>(R.id.service_choose_action_button)!!

val View.service_choose_reset_button: TextView
    get() = findViewById<TextView>(R.id.service_choose_reset_button)!!
