/*
 * Clickable text span for the agreement link on the analyzes result copy detail screen.
 * updateDrawState underlines it in the fragment's cerulean colour, and onClick asks the fragment's
 * presenter to open a fixed agreement address with the fragment's context.
 */
package calraro;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;
import ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailFragment;

public final class AgreementLinkSpan extends ClickableSpan {
    /**
     * Owning fragment, used for its colour, its presenter and its context.
     */
    public final AnalyzesResultCopyDetailFragment this$0;

    public AgreementLinkSpan(AnalyzesResultCopyDetailFragment analyzesResultCopyDetailFragment) {
        this.this$0 = analyzesResultCopyDetailFragment;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ds, "ds");
        ds.setUnderlineText(true);
        ds.setColor(((Number) this.this$0.ceruleanColor.getValue()).intValue());
    }

    @Override
    public final void onClick(View p0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        BasePresenter presenter = this.this$0.getPresenter();
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the span is tapped.
        Context requireContext = this.this$0.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        presenter.openUrl(requireContext, "https://www.clinic.example/info/use_agreement/");
    }
}
