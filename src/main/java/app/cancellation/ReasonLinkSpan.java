/*
 * Makes a text span act as a link. A tap asks the fragment's presenter to open the stored URL, and
 * drawing keeps the link styling but removes the underline.
 */
package app.cancellation;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;
import ru.fenrania.jaldenia.ui.screens.prescriptions.cancellation.PrescriptionCancellationFragment;

public final class ReasonLinkSpan extends ClickableSpan {

    public final PrescriptionCancellationFragment fragment;

    public final String url;

    public ReasonLinkSpan(PrescriptionCancellationFragment prescriptionCancellationFragment, String str) {
        this.fragment = prescriptionCancellationFragment;
        this.url = str;
    }

    @Override
    public final void onClick(View widget) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(widget, "widget");
        BasePresenter presenter = this.fragment.getPresenter();
        Context context = widget.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "widget.context");
        // Uses the context of the tapped widget rather than one held by the span, so the URL opens
        // from the view that was touched.
        presenter.openUrl(context, this.url);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        // Set after the base call, which would otherwise leave the default link underline in
        // place.
        ds.setUnderlineText(false);
    }
}
