/*
 * Lists the files passed in the arguments as tappable rows and saves the one tapped. onViewReady
 * builds one styled TextView per FilesData and appends it to analyze_files_list. A tap records the
 * file in selectedFile and calls saveFile. When saveFile has to ask for the storage permission,
 * the answer comes back in onRequestPermissionsResult, which saves selectedFile if the permission
 * was granted and then clears it. selectedFile is the only state shared between the tap and that
 * callback.
 */
package app.analyzes

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.interactors.DeviceInteractor
import app.search.BaseFragment
import utils.dpToPx
import app.ui.getColorCompat as getCompatColor
import app.ui.getDrawable as getCompatDrawable
import ru.fenrania.jaldenia.domain.models.FilesData
import ru.fenrania.jaldenia.ui.common.views.MainToolbar
import ru.fenrania.fdocmob.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AnalyzeFilesFragment : BaseFragment(), KoinComponent {

    override fun getLayoutId(): Int = R.layout.fragment_analyze_files

    /**
     * Set on every tap and cleared only after a result for request code 200.
     */
    private var selectedFile: FilesData? = null

    /**
     * Resolved from Koin on first access through the lazy inject delegate.
     */
    private val koinLazy by inject<DeviceInteractor>()

    override fun onViewReady() {
        requireView().findViewById<MainToolbar>(R.id.analyze_files_toolbar)!!
            .setNavigationAction()

        // Unchecked cast: the arguments must hold a List of FilesData under PARAMS. An empty list
        // leaves the container empty.
        val files = requireArguments().getSerializable(PARAMS) as List<FilesData>

        files.forEach { file ->
            TextView(context).apply {
                text = file.name
                // 16 dp converted to pixels once per row. It gives left, top and right margins
                // with no bottom margin, plus equal padding, so each row sits 16 dp below the one
                // before.
                val margin = 16.dpToPx.toInt()
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(margin, margin, margin, 0)
                }
                setPadding(margin, margin, margin, margin)
                // Puts the file icon at the right end of the text.
                setCompoundDrawablesWithIntrinsicBounds(null, null, context.getCompatDrawable(R.drawable.ic_file_navigator), null)
                setTextAppearance(R.style.TextViewStyle_Body)
                setTextColor(context.getCompatColor(R.color.cerulean))
                setBackgroundResource(R.drawable.bg_rounded_ripple_outline)
                // The tint recolours the rounded ripple background.
                backgroundTintList = androidx.core.content.ContextCompat.getColorStateList(context, R.color.alice_blue)
                setOnClickListener {
                    selectedFile = file
                    // The saved name is name plus ext, so "report" and "pdf" give "report.pdf".
                    saveFile(file.url, "${file.name}.${file.ext}")
                }
                // Rows are appended in list order.
                requireView().findViewById<LinearLayout>(R.id.analyze_files_list)!!
                    .addView(this)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Saves the file picked before the permission request, once the permission is granted
        if (requestCode == 200) {
            // An empty grantResults, as when the request is cancelled, counts as denied.
            val permissionGranted =
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            // With no pending file the result is ignored.
            val file = selectedFile ?: return
            val url = file.url
            val name = file.name
            val ext = file.ext
            if (permissionGranted)
                saveFile(url, "$name.$ext")
            // Cleared whether or not the permission was granted, so a later result cannot save the
            // same file again.
            selectedFile = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Queues the download of url as fileName into Downloads; where writing there needs the storage
     * permission (before Android 10) and it is not granted yet, asks for it under request code 200
     * instead (onRequestPermissionsResult saves the file then).
     */
    private fun saveFile(url: String, fileName: String) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q &&
            androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), 200)
            return
        }
        // On Android 10 and later the permission check is skipped and the download is queued at
        // once.
        enqueueDownload(url, fileName)
    }

    companion object {
        /**
         * Callers must store the file list under this key.
         */
        private const val PARAMS = "AnalyzeFilesFragment.params"
    }
}
