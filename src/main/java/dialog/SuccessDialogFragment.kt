/*
 * Shows a bottom-sheet success dialog whose header, image, title, message, button label and two
 * vertical biases all travel in the fragment's argument bundle. The companion's invoke fills that
 * bundle, supplying defaults for anything not passed. Each property reads its own key lazily on
 * first access, which happens inside initViews once the view exists. Both the main button and the
 * close icon only dismiss the dialog. Whether the header, close icon and title are visible depends
 * on which strings were supplied.
 */
package dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.dialog.BaseMvpBottomSheetDialog
import app.dialog.DismissListener
import ru.fenrania.fdocmob.R

class SuccessDialogFragment : BaseMvpBottomSheetDialog<DismissListener>() {

    override fun getLayoutResId() = R.layout.dialog_success

    val useDefaultTheme = true

    /**
     * Each key here must match the one written in invoke; a null title stored there comes back as
     * null, and requireArguments throws if the fragment has no arguments at all.
     */
    private val title by lazy {
        requireArguments().getString("title")
    }

    private val message by lazy {
        requireArguments().getString("message")
    }

    private val header by lazy {
        requireArguments().getString("header")
    }

    /**
     * Missing key gives 0 from getInt; the factory always stores a drawable, so creating the
     * fragment without invoke leaves no valid image.
     */
    // @DrawableRes
    private val imageRes by lazy {
        requireArguments().getInt("imageRes")
    }

    // @StringRes
    private val buttonLabelRes by lazy {
        requireArguments().getInt("buttonLabelRes")
    }

    /**
     * getFloat yields 0 for a missing key, which would pin the view to the top of its constraint
     * span.
     */
    private val titleVerticalBias by lazy {
        requireArguments().getFloat("titleVerticalBias")
    }

    private val imageVerticalBias by lazy {
        requireArguments().getFloat("imageVerticalBias")
    }

    override fun initViews(rootView: View) {
        val headerView = rootView.requireViewById<TextView>(R.id.success_dialog_header)
        headerView.text = header
        rootView.requireViewById<ImageView>(R.id.success_dialog_image)
            .setImageResource(imageRes)
        rootView.requireViewById<TextView>(R.id.success_dialog_title).text = title
        rootView.requireViewById<TextView>(R.id.success_dialog_message).text = message
        rootView.requireViewById<AppCompatButton>(R.id.success_dialog_button)
            .setText(buttonLabelRes)
        rootView.requireViewById<AppCompatButton>(R.id.success_dialog_button)
            .setOnClickListener { dismiss() }
        rootView.requireViewById<ImageView>(R.id.success_dialog_close_button)
            .setOnClickListener { dismiss() }

        val closeView = rootView.requireViewById<ImageView>(R.id.success_dialog_close_button)
        // The header and close icon are tied to the same check, so a dialog built without a header
        // shows no close icon and leaves the main button as its on-screen way out.
        headerView.isVisible = header != null
        closeView.isVisible = header != null
        val titleView = rootView.requireViewById<TextView>(R.id.success_dialog_title)
        // isNullOrBlank also hides a title made only of spaces, e.g. "  ", whereas a null message
        // still leaves its view visible with no text.
        titleView.isVisible = title.isNullOrBlank().not()
        (titleView.layoutParams as ConstraintLayout.LayoutParams).verticalBias = titleVerticalBias
        // Reassigning the same params object goes through setLayoutParams, which requests a new
        // layout so the changed bias takes effect; mutating the object alone does not trigger one.
        titleView.layoutParams = titleView.layoutParams
        val imageView = rootView.requireViewById<ImageView>(R.id.success_dialog_image)
        (imageView.layoutParams as ConstraintLayout.LayoutParams).verticalBias = imageVerticalBias
        imageView.layoutParams = imageView.layoutParams
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /** The companion under the name the Java callers use. */
        @JvmField
        val COMPANION = this

        /**
         * The Java callers' form of [invoke]: a set bit 3 of [mask] (8) leaves imageRes at its
         * default; the float and the higher bits stand for the defaults of the last three.
         */
        fun newInstance(title: String?, message: String?, header: String?, @DrawableRes imageRes: Int, titleVerticalBias: Float, mask: Int) =
            if (mask and 8 != 0) invoke(title, message, header) else invoke(title, message, header, imageRes)

        /**
         * Both biases default to 0.2, placing the view a fifth of the way down its constraint
         * span; the default drawable and label are what newInstance falls back to when bit 3 is
         * set.
         */
        operator fun invoke(
            title: String? = null,
            message: String? = null,
            header: String? = null,
            @DrawableRes imageRes: Int = R.drawable.evaluation_final_step,
            @StringRes buttonLabelRes: Int = R.string.common_understand,
            titleVerticalBias: Float = .2F,
            imageVerticalBias: Float = .2F,
        ): SuccessDialogFragment {
            return SuccessDialogFragment().apply {
                // bundleOf accepts the null strings, and getString later returns them as null,
                // which initViews relies on for its visibility checks.
                arguments = bundleOf(
                    "title" to title,
                    "message" to message,
                    "header" to header,
                    "imageRes" to imageRes,
                    "buttonLabelRes" to buttonLabelRes,
                    "titleVerticalBias" to titleVerticalBias,
                    "imageVerticalBias" to imageVerticalBias,
                )
            }
        }
    }
}
