/*
 * Typed lookups for the payment-for-services screen. Each read calls requireView() and then
 * findViewById, and !! turns a missing id into NullPointerException. They work only while the
 * fragment's view exists and return the live view each time.
 */
package kotlinx.android.synthetic.main.fragment_payment_for_services

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.ui.common.views.ErrorFullScreenView
import ru.fenrania.jaldenia.ui.common.views.MainToolbar
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator

// The view accessors of layout/fragment_payment_for_services.xml as the Kotlin Android Extensions plugin provided them:
// each finds its view by id in the fragment's view.

val Fragment.close_btn: ImageView
    get() = requireView().findViewById<ImageView>(R.id.close_btn)!!

/**
 * Searched anew on each read, so take a local when configuring it in several steps.
 */
val Fragment.payment_for_services_button: Button
    get() = requireView().findViewById<Button>(R.id.payment_for_services_button)!!

/**
 * Cast to RecyclerView, so a different class under this id throws ClassCastException.
 */
val Fragment.payment_for_services_content: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.payment_for_services_content)!!

val Fragment.payment_for_services_content_animator: BetterViewAnimator
    get() = requireView().findViewById<BetterViewAnimator>(R.id.payment_for_services_content_animator)!!

val Fragment.payment_for_services_empty: TextView
    get() = requireView().findViewById<TextView>(R.id.payment_for_services_empty)!!

/**
 * Any Fragment may call this; without the id in its view it throws NullPointerException.
 */
val Fragment.payment_for_services_error_fullscreen: ErrorFullScreenView
    get() = requireView().findViewById<ErrorFullScreenView>(R.id.payment_for_services_error_fullscreen)!!

val Fragment.payment_for_services_progress: ShimmerFrameLayout
    get() = requireView().findViewById<ShimmerFrameLayout>(R.id.payment_for_services_progress)!!

/**
 * Reads after onDestroyView throw IllegalStateException from requireView.
 */
val Fragment.payment_for_services_toolbar: MainToolbar
    get() = requireView().findViewById<MainToolbar>(R.id.payment_for_services_toolbar)!!
