/*
 * Clickable text span for the user-agreement link on the detail screen. A tap asks the fragment's
 * presenter to open a fixed agreement address, using the fragment's context. When drawn, the span
 * is underlined and colored with the fragment's accent color instead of the default link color.
 */
package solrorex.coroutines;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;
import ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail.SolroRexDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UserAgreementSpan extends ClickableSpan {
    public final SolroRexDetailFragment this$0;

    public UserAgreementSpan(SolroRexDetailFragment solroRexDetailFragment) {
        this.this$0 = solroRexDetailFragment;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        BasePresenter presenter = this.this$0.getPresenter();
        // requireContext throws IllegalStateException if the fragment is no longer attached, so a
        // tap on a detached screen fails instead of opening the address.
        Context requireContext = this.this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        presenter.openUrl(requireContext, "https://www.clinic.example/info/use_agreement/");
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        textPaint.setUnderlineText(true);
        // accentColor is read through getValue on each draw and unboxed from Number to an int
        // color; no call to the base method is made, so the underline and this color are all that
        // is set here.
        textPaint.setColor(((Number) this.this$0.accentColor.getValue()).intValue());
    }
}
