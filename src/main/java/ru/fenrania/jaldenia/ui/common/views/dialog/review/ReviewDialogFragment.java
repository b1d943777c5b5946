/*
 * A themed dialog that serves as the RateAppView. It inflates the review_dialog layout and wires
 * its negative and positive buttons to click dispatchers. When asked to rate the app, it calls
 * canOpenStore with its context. Its presenter field is filled by
 * ReviewDialogFragment$$PresentersBinder.
 */
package ru.fenrania.jaldenia.ui.common.views.dialog.review;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.LinkedHashMap;

import app.dialog.BaseThemedDialog;

import app.rating.RateAppView;

import app.ui.ContextExtensionsKt;

import moxy.presenter.InjectPresenter;

import listeners.ClickDispatcher;

import ru.fenrania.fdocmob.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewDialogFragment extends BaseThemedDialog implements RateAppView {
    public static final int DEFAULT_CHILD_INDEX = 0;
    public static final int REVIEW_FLAG = 0;

    @InjectPresenter
    public ReviewDialogPresenter presenter;
    public final int layoutId = R.layout.review_dialog;
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutResId() {
        return layoutId;
    }

    @Override
    public final void initViews(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        ((TextView) rootView.findViewById(R.id.review_negative_action_button)).setOnClickListener(new ClickDispatcher(this, 4));
        ((TextView) rootView.findViewById(R.id.review_positive_action_button)).setOnClickListener(new app.ui.click.ClickDispatcher(this, 7));
    }

    @Override
    public final void rateAppInMarket() {
        // requireContext throws IllegalStateException if the dialog is no longer attached to a
        // context.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ContextExtensionsKt.canOpenStore(context);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops cached view references together with the view, so none outlive it.
        clearViewCache();
    }
}
