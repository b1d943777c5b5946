/*
 * Turns part of a text into a link to a PDF document. The link text is drawn underlined in the
 * fragment's cerulean color. A tap opens the document from a fixed URL in PdfViewerActivity.
 */
package terminate.contract;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.rajat.pdfviewer.PdfViewerActivity;

import kotlin.text.StringsKt;

import ru.fenrania.jaldenia.ui.screens.more.requests.terminate.detail.TerminateContractDetailFragment;
import ru.fenrania.fdocmob.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link ClickableSpan} для открытия pdf-документа при нажатии на текст
 * @param fragment фрагмент с терминированием договора
 */
public final class TerminateContractSpan extends ClickableSpan {
    public final TerminateContractDetailFragment fragment;


    /**
     * Конструктор {@link TerminateContractSpan}
     * @param fragment фрагмент с терминированием договора
     */
    public TerminateContractSpan(final TerminateContractDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Подчёркивает текст ссылки и задаёт ему цвет
     */
    @Override
    public final void updateDrawState(final TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        ds.setUnderlineText(true);
        // The color comes from the fragment's lazy value as a boxed Number and is unboxed to an
        // ARGB int.
        ds.setColor(((Number) this.fragment.ceruleanColorLazy.getValue()).intValue());
    }

    /**
     * Открывает pdf-документ по ссылке
     */
    @Override
    public final void onClick(final View p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        PdfViewerActivity.Companion pdfViewer = PdfViewerActivity.Companion;
        // The title is the URL's last path segment without the .pdf suffix, so a/b/doc.pdf gives
        // doc; with no slash, the whole URL is kept. The file is saved to the downloads folder,
        // and an empty map is passed as the last argument.
        Intent intent = PdfViewerActivity.Companion.launchPdfFromUrl(this.fragment.requireContext(),
                "https://clinic.example/upload/pdf/uslovia_rastorzhenia_dogovora.pdf",
                StringsKt.removeSuffix(StringsKt.substringAfterLast(
                        "https://clinic.example/upload/pdf/uslovia_rastorzhenia_dogovora.pdf", "/", "https://clinic.example/upload/pdf/uslovia_rastorzhenia_dogovora.pdf"),
                        ".pdf"),
                com.rajat.pdfviewer.util.saveTo.DOWNLOADS, true, kotlin.collections.MapsKt.emptyMap());
        // requireContext throws if the fragment is no longer attached when the link is tapped.
        this.fragment.requireContext()
                .startActivity(intent);
    }
}
