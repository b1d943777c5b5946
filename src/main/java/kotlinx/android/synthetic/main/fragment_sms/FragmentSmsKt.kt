/*
 * Gives a fragment typed access to the views of its SMS code screen, each read looking the view up
 * again under requireView(). They therefore throw while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_sms

import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.ui.common.views.MainToolbar
import ru.fenrania.jaldenia.ui.screens.auth.views.SmsCodeInput

// The view accessors of layout/fragment_sms.xml as the Kotlin Android Extensions plugin provided them:
// each finds its view by id in the fragment's view.

val Fragment.sms_code_description: TextView
    get() = requireView().findViewById<TextView>(R.id.sms_code_description)!!

/**
 * Typed as SmsCodeInput from the auth views package, so the id must sit on that class or a
 * subclass.
 */
val Fragment.sms_code_input: SmsCodeInput
    get() = requireView().findViewById<SmsCodeInput>(R.id.sms_code_input)!!

val Fragment.sms_progress: ProgressBar
    get() = requireView().findViewById<ProgressBar>(R.id.sms_progress)!!

val Fragment.sms_resend_code: TextView
    get() = requireView().findViewById<TextView>(R.id.sms_resend_code)!!

val Fragment.sms_toolbar: MainToolbar
    get() = requireView().findViewById<MainToolbar>(R.id.sms_toolbar)!!
