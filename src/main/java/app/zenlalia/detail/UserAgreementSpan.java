/*
 * Clickable text span. A tap asks the fragment's presenter to open the user agreement page with
 * the fragment's context, and drawing renders the text underlined in the cerulean colour resource.
 */
package app.zenlalia.detail;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;
import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailFragment;

public final class UserAgreementSpan extends ClickableSpan {

    public final ZenlaLiaDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        BasePresenter presenter = fragment.getPresenter();
        // requireContext throws IllegalStateException when the fragment is not attached, so a
        // click that arrives after detach fails here.
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        presenter.openUrl(requireContext, "https://www.clinic.example/info/use_agreement/");
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        textPaint.setUnderlineText(true);
        // The colour is resolved from the fragment's context on every draw, so the fragment must
        // be attached whenever the span is drawn.
        textPaint.setColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), ru.fenrania.fdocmob.R.color.cerulean));
    }

    public UserAgreementSpan(ZenlaLiaDetailFragment zenlaLiaDetailFragment) {
        super();
        this.fragment = zenlaLiaDetailFragment;
    }
}
