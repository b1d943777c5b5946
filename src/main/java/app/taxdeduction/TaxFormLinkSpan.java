/*
 * Clickable text span for the tax form link on the tax deduction detail screen. It draws as
 * underlined text in the fragment's link color and, when tapped, asks the presenter to open a
 * fixed web page using the fragment's context.
 */
package app.taxdeduction;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;
import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TaxFormLinkSpan extends ClickableSpan {
    public final TaxDeductionDetailFragment $fragment;

    public TaxFormLinkSpan(TaxDeductionDetailFragment fragment) {
        this.$fragment = fragment;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        textPaint.setUnderlineText(true);
        // linkColor's value is read on every redraw and unboxed from Number to an int color.
        textPaint.setColor(((Number) this.$fragment.linkColor.getValue()).intValue());
    }

    @Override
    public void onClick(View p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        BasePresenter presenter = this.$fragment.getPresenter();
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the span is tapped.
        Context requireContext = this.$fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        presenter.openUrl(requireContext, "https://www.clinic.example/info/form-blank/index.php#vychet");
    }
}
