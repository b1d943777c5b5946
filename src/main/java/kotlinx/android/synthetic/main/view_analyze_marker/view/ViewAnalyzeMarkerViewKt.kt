/*
 * Finds the cursor, norm value, result badge and result value of one analysis marker layout from
 * the view they are called on, so each marker view resolves its own children.
 */
package kotlinx.android.synthetic.main.view_analyze_marker.view

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import ru.fenrania.fdocmob.R

// The view accessors of layout/view_analyze_marker.xml as the Kotlin Android Extensions plugin provided them:
// each finds its view by id in the view it is called on.

val View.analyze_marker_cursor: View
    get() = findViewById<View>(R.id.analyze_marker_cursor)!!

val View.analyze_marker_norm_value: TextView
    get() = findViewById<TextView>(R.id.analyze_marker_norm_value)!!

/**
 * A CardView, so a view of another class under this id fails the cast.
 */
val View.analyze_marker_result_badge: CardView
    get() = findViewById<CardView>(R.id.analyze_marker_result_badge)!!

val View.analyze_marker_result_value: TextView
    get() = findViewById<TextView>(R.id.analyze_marker_result_value)!!
