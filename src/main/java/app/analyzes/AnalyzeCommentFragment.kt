/*
 * Shows one analysis comment from an AnalyzeCommentParams read out of the fragment arguments under
 * PARAMS, filling the title, formatted date and trimmed comment views in onViewReady. A missing
 * arguments bundle makes requireArguments throw, and a missing entry fails the cast.
 */
package app.analyzes

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.measurement.AppHelpers
import app.search.BaseFragment
import dates.formatDateString
import java.io.Serializable
import ru.fenrania.jaldenia.ui.common.views.MainToolbar
import ru.fenrania.fdocmob.R

class AnalyzeCommentFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_analyze_comment

    override fun onViewReady() {
        requireView().findViewById<MainToolbar>(R.id.analyze_comment_toolbar)!!.apply {
            setNavigationAction(null)
        }
        val params = requireArguments().getSerializable(PARAMS) as AnalyzeCommentParams
        requireView().apply {
            findViewById<TextView>(R.id.analyze_comment_title)!!.apply {
                text = params.title
            }
            findViewById<TextView>(R.id.analyze_comment_date)!!.apply {
                // The date arrives as a plain string and is reformatted with the pattern
                // AppHelpers.toSimpleDateFormat gives for 1.
                text = params.date.formatDateString(requireContext(), AppHelpers.toSimpleDateFormat(1))
            }
            findViewById<TextView>(R.id.analyze_comment_text)!!.apply {
                // trim drops leading and trailing whitespace, so "\n Ok \n" is shown as "Ok".
                text = params.comment.trim()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Serializable so it can travel in the arguments Bundle through getSerializable.
     */
    data class AnalyzeCommentParams(
        val title: String,
        val date: String,
        val comment: String
    ) : Serializable

    companion object {
        /**
         * Callers must store the params under this same key.
         */
        private const val PARAMS = "AnalyzeCommentFragment.params"
    }
}
