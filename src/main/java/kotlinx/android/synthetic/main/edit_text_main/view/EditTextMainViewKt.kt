/*
 * Lookups for the edit text layout, callable on any View whose subtree holds it; a missing id
 * throws NullPointerException.
 */
package kotlinx.android.synthetic.main.edit_text_main.view

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ru.fenrania.fdocmob.R

// The view accessors of layout/edit_text_main.xml as the Kotlin Android Extensions plugin provided them:
// each finds its view by id in the view it is called on.

val View.edit_text: TextInputEditText
    get() = findViewById<TextInputEditText>(R.id.edit_text)!!

/**
 * Searched anew on every read, like edit_text.
 */
val View.edit_text_layout: TextInputLayout
    get() = findViewById<TextInputLayout>(R.id.edit_text_layout)!!
