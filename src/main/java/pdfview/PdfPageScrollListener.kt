/*
 * Keeps the PDF view's page label in step with its RecyclerView. While scrolling, the label shows
 * the current page, and at rest a runnable is posted on it after 3 s.
 */
package pdfview

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rajat.pdfviewer.PdfRendererView
import ru.fenrania.fdocmob.R

/**
 * PDF View page scroll listener to show/hide current page no.
 */
class PdfPageScrollListener(val pdfView: PdfRendererView, val context: Context) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if(newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Any non-idle state removes the pending runnable, so it runs only after 3 s without
            // scrolling.
            pdfView.pageNo.postDelayed(pdfView.i, 3000L)
        } else {
            pdfView.pageNo.removeCallbacks(pdfView.i)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.W0()

        pdfView.pageNo.run {
            if(firstVisiblePosition != RecyclerView.NO_POSITION) {
                // Pages are one-based: position 4 of 10 pages reads as page 5 of 10.
                text = this@PdfPageScrollListener.context.getString(R.string.pdfView_page_no, firstVisiblePosition + 1, pdfView.totalPageCount)
            }
            visibility = View.VISIBLE
            if(firstVisiblePosition == 0) {
                // At the first position, the label fades to transparent after 3 s if it is still
                // visible.
                postDelayed({
                    if(pdfView.pageNo.isVisible) {
                        pdfView.pageNo.animate().alpha(0f)
                    }
                }, 3000L)
            }

            // Once the first lookup finds a position, the listener is notified and the second
            // lookup is skipped.
            if(firstVisiblePosition != RecyclerView.NO_POSITION) {
                pdfView.statusListener?.let { listener ->
                    pdfView.totalPageCount
                    listener.e()
                }
                return
            }

            if(layoutManager.c() != RecyclerView.NO_POSITION) {
                pdfView.statusListener?.let { listener ->
                    pdfView.totalPageCount
                    listener.e()
                }
            }
        }

    }
}
