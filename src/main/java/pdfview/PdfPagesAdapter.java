/*
 * Supplies RecyclerView rows that each show one page, and the row count is the source's page
 * count. Binding a row clears its image and sets a loading indicator by whether that page has a
 * cache file. It then starts a PageRenderTask that reports back through a PageLoadedCallback. Rows
 * are inflated from a layout that must hold a pageView image, or creation fails.
 */
package pdfview;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ListItemPdfPageBinding;

import app.measurement.v0_2;

import java.io.File;
import java.util.Objects;

import app.eventloop.n0_2;

import ru.fenrania.fdocmob.R;

import coroutine.context.f_2;

public final class PdfPagesAdapter extends RecyclerView.Adapter<PdfPagesAdapter.PageViewHolder> {

    public final ReplaceUsersBlock source;
    public final Rect pageSpacing;
    /**
     * When false, the loading indicator is always hidden; when true, its visibility follows the
     * page's cache file.
     */
    public final boolean checkCache;

    public final class PageViewHolder extends RecyclerView.ViewHolder {
        public PageViewHolder(ListItemPdfPageBinding binding) {
            super((FrameLayout) binding.rootView);
        }
    }

    public PdfPagesAdapter(ReplaceUsersBlock replaceUsersBlock, Rect rect, boolean checkCache) {
        f_2.m(rect, "pageSpacing");
        this.source = replaceUsersBlock;
        this.pageSpacing = rect;
        this.checkCache = checkCache;
    }

    @Override
    public int getItemCount() {
        return this.source.getPageCount();
    }

    @Override
    public void onBindViewHolder(PageViewHolder pageViewHolder, int position) {
        View view;
        PageViewHolder pageViewHolder2 = pageViewHolder;
        View view2 = pageViewHolder2.itemView;
        PdfPagesAdapter pdfPagesAdapter = this;
        if (pdfPagesAdapter.checkCache) {
            // The cache file is named after the position under cacheDir/cacheDirName, so position
            // 3 checks for a file named 3 there.
            ReplaceUsersBlock replaceUsersBlock = pdfPagesAdapter.source;
            Objects.requireNonNull(replaceUsersBlock);
            // A cached page file means the page can be shown without a loading indicator
            if (new File(new File(replaceUsersBlock.context.getCacheDir(), replaceUsersBlock.cacheDirName), String.valueOf(position)).exists()) {
                // 8 is View.GONE, because a cached page needs no indicator.
                view = (ProgressBar) pageViewHolder2.itemView.findViewById(R.id.pdf_view_page_loading_progress);
                f_2.l(view, "itemView.pdf_view_page_loading_progress");
                view.setVisibility(8);
            } else {
                view = (ProgressBar) pageViewHolder2.itemView.findViewById(R.id.pdf_view_page_loading_progress);
                f_2.l(view, "itemView.pdf_view_page_loading_progress");
                // 0 is View.VISIBLE while an uncached page is still to be rendered.
                view.setVisibility(0);
            }
        } else {
            view = (ProgressBar) view2.findViewById(R.id.pdf_view_page_loading_progress);
            f_2.l(view, "itemView.pdf_view_page_loading_progress");
            view.setVisibility(8);
        }
        ((ImageView) pageViewHolder2.itemView.findViewById(R.id.pageView)).setImageBitmap(null);
        // The image was cleared just before this, so a recycled holder does not keep showing the
        // previous page's bitmap while the new one loads.
        ReplaceUsersBlock replaceUsersBlock2 = pdfPagesAdapter.source;
        PageLoadedCallback callback = new PageLoadedCallback(position, view2, pageViewHolder2, pdfPagesAdapter);
        // Positions at or past the page count start no task; the count is read again at bind time.
        if (position < replaceUsersBlock2.getPageCount()) {
            v0_2.i(e2.a_2.a(n0_2.b), null, 0, new PageRenderTask(replaceUsersBlock2, position, callback, null), 3);
        }
    }

    @Override
    public PageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        f_2.m(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Inflated with attachToRoot set to false, as RecyclerView attaches rows itself.
        View inflate = from.inflate(R.layout.list_item_pdf_page, viewGroup, false);
        FrameLayout frameLayout = (FrameLayout) inflate;
        int pageViewId = R.id.pageView;
        View view = null;
        // The search covers the root's direct children and their subtrees, but not the root
        // itself, and it stops at the first child whose subtree holds pageView.
        if (inflate instanceof ViewGroup) {
            ViewGroup viewGroup2 = (ViewGroup) inflate;
            int childCount = viewGroup2.getChildCount();
            int index = 0;
            while (true) {
                if (index >= childCount) {
                    break;
                }
                view = viewGroup2.getChildAt(index).findViewById(pageViewId);
                if (view != null) {
                    break;
                }
                index++;
            }
        }
        ImageView imageView = (ImageView) view;
        if (imageView != null) {
            ListItemPdfPageBinding binding = new ListItemPdfPageBinding(frameLayout, frameLayout, imageView);
            return new PageViewHolder(binding);
        }
        // Without a pageView the row cannot be bound, so creation fails with the resource name of
        // the missing id.
        String resourceName = inflate.getResources().getResourceName(pageViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
