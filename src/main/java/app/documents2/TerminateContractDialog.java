/*
 * Bottom-sheet dialog for terminating a contract. Its message is one underlined, colored link that
 * opens a termination-terms PDF in a viewer activity, and its button is wired to a
 * ClickDispatcher. The link text and color are held in SynchronizedLazy fields whose lambdas,
 * built in the constructor, call getString and getContext on this fragment. They are read through
 * getValue in initViews and when the link is drawn. Views are found through an id-keyed cache,
 * which onDestroyView clears so the next view hierarchy is searched afresh.
 */
package app.documents2;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.dialog.BaseMvpBottomSheetDialog;
import app.mapper.DataMapper;
import app.ui.ContextExtensionsKt;
import app.ui.click.ClickDispatcher;
import app.util.result.SynchronizedLazy;

import com.rajat.pdfviewer.PdfViewerActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;

import kotlin.text.StringsKt;

public final class TerminateContractDialog extends BaseMvpBottomSheetDialog<TerminateContractView> {

    public static final int DEFAULT_INDEX;

    @Override
    public void clearViewCache() {
        this.viewCache32.clear();
    }

    @Override
    public int getLayoutResId() {
        return layoutId;
    }

    /**
     * The message text holds nothing but the link, so the whole message is the tappable span.
     */
    @Override
    public void initViews(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Underlined link that opens the contract termination terms PDF
        final class TerminateContractClickableSpan extends ClickableSpan {
            @Override
            public void updateDrawState(TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                ds.setUnderlineText(true);
                // The color is read each time the span is drawn, from the linkColor value.
                ds.setColor(((Number) linkColor.getValue()).intValue());
            }

            @Override
            public void onClick(View widget) {
                Intrinsics.checkNotNullParameter(widget, "p0");

                PdfViewerActivity.Companion pdfViewer = PdfViewerActivity.Companion;
                // The title passed to the viewer is the URL's last path segment without ".pdf",
                // giving "uslovia_rastorzhenia_dogovora". The file is saved to Downloads and no
                // extra headers are sent.
                Intent intent = PdfViewerActivity.Companion.launchPdfFromUrl(TerminateContractDialog.this.requireContext(),
                        "https://clinic.example/upload/pdf/uslovia_rastorzhenia_dogovora.pdf",
                        StringsKt.removeSuffix(StringsKt.substringAfterLast("https://clinic.example/upload/pdf/uslovia_rastorzhenia_dogovora.pdf", "/", "https://clinic.example/upload/pdf/uslovia_rastorzhenia_dogovora.pdf"), ".pdf"),
                        com.rajat.pdfviewer.util.saveTo.DOWNLOADS, true, kotlin.collections.MapsKt.emptyMap());

                TerminateContractDialog.this.requireContext().startActivity(intent);
            }
        }
        final TerminateContractClickableSpan linkClickableSpan = new TerminateContractClickableSpan();

        int start = builder.length();
        builder.append((String) linkText.getValue());
        int end = builder.length();
        // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE; the span covers exactly the characters the link
        // text added.
        builder.setSpan(linkClickableSpan, start, end, 17);

        SpannedString text = new SpannedString(builder);

        TextView textView = (TextView) this.findViewCached(ru.fenrania.fdocmob.R.id.terminate_alert_dialog_message);
        textView.setText(text, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and the
        // link would not open.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        AppCompatButton button = (AppCompatButton) this.findViewCached(ru.fenrania.fdocmob.R.id.terminate_alert_dialog_button);
        // The button's clicks are routed through ClickDispatcher, which is given this dialog.
        button.setOnClickListener(new ClickDispatcher(this, 17));
    }

    public TerminateContractDialog() {
        super();

        viewCache32 = new LinkedHashMap();
        layoutId = ru.fenrania.fdocmob.R.layout.dialog_terminate_alert;

        final class TerminateAlertLinkLazy extends Lambda implements Function0 {
            public Object invoke() {
                return TerminateContractDialog.this.getString(ru.fenrania.fdocmob.R.string.mydocuments_terminate_contract_alert_link);
            }

            TerminateAlertLinkLazy() {
                super(0);
            }
        }

        linkText = (SynchronizedLazy) DataMapper.lazyInit(new TerminateAlertLinkLazy());

        final class TerminateAlertColorLazy extends Lambda implements Function0 {
            public Object invoke() {
                // checkNotNull throws if no color comes back, for example when the dialog has no
                // context at that moment.
                Integer color = ContextExtensionsKt.getColorOrNull(TerminateContractDialog.this.getContext(), ru.fenrania.fdocmob.R.color.cerulean);
                Intrinsics.checkNotNull(color);
                return color;
            }

            TerminateAlertColorLazy() {
                super(0);
            }
        }
        linkColor = (SynchronizedLazy) DataMapper.lazyInit(new TerminateAlertColorLazy());
    }

    public final SynchronizedLazy linkText;
    public final SynchronizedLazy linkColor;
    public final int layoutId;
    public LinkedHashMap viewCache32;

    /**
     * Found views are cached by id. A lookup made before the view exists, or for an id not in the
     * layout, returns null and stores nothing, so a later call looks again.
     */
    public View findViewCached(int viewId) {
        LinkedHashMap cache = this.viewCache32;
        Object cached = cache.get(viewId);
        View view;
        if (cached == null) {
            View root = this.getView();
            if (root != null) {
                View found = root.findViewById(viewId);
                if (found != null) {
                    cache.put(viewId, found);
                    view = found;
                } else {
                    view = null;
                }
            } else {
                view = null;
            }
        } else {
            view = (View) cached;
        }

        return view;
    }

    /**
     * Clearing the cache here keeps views from the destroyed hierarchy from being returned after
     * the view is recreated.
     */
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
