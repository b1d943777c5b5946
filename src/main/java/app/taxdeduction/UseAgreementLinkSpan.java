/*
 * Clickable span for the user agreement link. It is drawn underlined in the fragment's link color,
 * and on tap it passes the fragment's context and a fixed page address to the presenter's openUrl.
 */
package app.taxdeduction;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;
import ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail.TaxDeductionDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UseAgreementLinkSpan extends ClickableSpan {
    public final TaxDeductionDetailFragment $fragment;

    public UseAgreementLinkSpan(TaxDeductionDetailFragment fragment) {
        this.$fragment = fragment;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        textPaint.setUnderlineText(true);
        // The color is taken from the fragment at draw time, so the span keeps no color of its own
        // and relies on its fragment reference whenever it is drawn.
        textPaint.setColor(((Number) this.$fragment.linkColor.getValue()).intValue());
    }

    @Override
    public void onClick(View p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        BasePresenter presenter = this.$fragment.getPresenter();
        // requireContext fails with IllegalStateException when the fragment is detached, so a tap
        // after detaching throws.
        Context requireContext = this.$fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        presenter.openUrl(requireContext, "https://www.clinic.example/info/use_agreement/");
    }
}
