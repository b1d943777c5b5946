/*
 * Gives a fragment typed access to the views of its receipt screen, each read resolving
 * requireView() and then the id. They throw while the fragment has no view and, through !!, when
 * the layout lacks the id.
 */
package kotlinx.android.synthetic.main.fragment_receipt

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.ui.common.views.ErrorFullScreenView
import ru.fenrania.jaldenia.ui.common.views.MainToolbar
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator
import ru.fenrania.jaldenia.ui.screens.balance.receipt.view.PaymentStatusView

// The view accessors of layout/fragment_receipt.xml as the Kotlin Android Extensions plugin provided them:
// each finds its view by id in the fragment's view.

val Fragment.payment_for_services_progress: ShimmerFrameLayout
    get() = requireView().findViewById<ShimmerFrameLayout>(R.id.payment_for_services_progress)!!

/**
 * A RecyclerView, so what it shows comes from the adapter set on it, and nothing here sets one.
 */
val Fragment.receipt_content: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.receipt_content)!!

val Fragment.receipt_content_animator: BetterViewAnimator
    get() = requireView().findViewById<BetterViewAnimator>(R.id.receipt_content_animator)!!

val Fragment.receipt_error_fullscreen: ErrorFullScreenView
    get() = requireView().findViewById<ErrorFullScreenView>(R.id.receipt_error_fullscreen)!!

val Fragment.receipt_payment_status: PaymentStatusView
    get() = requireView().findViewById<PaymentStatusView>(R.id.receipt_payment_status)!!

val Fragment.receipt_toolbar: MainToolbar
    get() = requireView().findViewById<MainToolbar>(R.id.receipt_toolbar)!!

/**
 * A ProgressOverlay under its own id, distinct from payment_for_services_progress, which is a
 * ShimmerFrameLayout, so the two are different views of different classes.
 */
val Fragment.reject_progress: ProgressOverlay
    get() = requireView().findViewById<ProgressOverlay>(R.id.reject_progress)!!

val Fragment.rejected_content: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.rejected_content)!!
