/*
 * Typed lookups inside a view built from the doctor preview layout. findViewById checks the
 * receiver and its descendants, so the call must be made on that view or an ancestor, or !! throws
 * NullPointerException.
 */
package kotlinx.android.synthetic.main.doctor_bare_preview.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ru.fenrania.fdocmob.R

// The view accessors of layout/doctor_bare_preview.xml as the Kotlin Android Extensions plugin provided them:
// each finds its view by id in the view it is called on.

val View.doctor_preview_avatar: ImageView
    get() = findViewById<ImageView>(R.id.doctor_preview_avatar)!!

/**
 * Nothing is cached: each read repeats the search, so hold the result across repeated uses.
 */
val View.doctor_preview_clinic: TextView
    get() = findViewById<TextView>(R.id.doctor_preview_clinic)!!

val View.doctor_preview_experience: TextView
    get() = findViewById<TextView>(R.id.doctor_preview_experience)!!

val View.doctor_preview_favorite_button: ImageView
    get() = findViewById<ImageView>(R.id.doctor_preview_favorite_button)!!

/**
 * If the id repeats in the subtree, returns the first match found.
 */
val View.doctor_preview_full_name: TextView
    get() = findViewById<TextView>(R.id.doctor_preview_full_name)!!

val View.doctor_preview_rating: TextView
    get() = findViewById<TextView>(R.id.doctor_preview_rating)!!

val View.doctor_preview_specialties: TextView
    get() = findViewById<TextView>(R.id.doctor_preview_specialties)!!
