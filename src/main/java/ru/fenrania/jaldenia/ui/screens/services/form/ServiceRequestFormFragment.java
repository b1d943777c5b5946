/*
 * Form screen where the user types a comment and sends it, implementing ServiceRequestFormView so
 * its presenter can drive the progress, success and button states. onViewReady wires the toolbar,
 * a text watcher that gates the send button, and a click listener on that button. Views are
 * fetched through findCachedView, which memoises lookups in viewCache until the view hierarchy is
 * destroyed. After success the same button is relabelled and rebound to CloseButtonAction, so the
 * next press leaves the screen instead of sending again.
 */
package ru.fenrania.jaldenia.ui.screens.services.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;

import app.ui.ViewUtils;

import app.search.BaseFragment;

import moxy.presenter.InjectPresenter;

import app.services.request.ServiceRequestFormView;

import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay;
import ru.fenrania.fdocmob.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import promotions.ScreenClickListener;

public final class ServiceRequestFormFragment extends BaseFragment implements ServiceRequestFormView {

    public static final Companion Companion = new Companion();
    /** The name the screen's click listeners and creators read the companion by. */
    public static final Companion companion = Companion;

    public final int layoutId;
    /**
     * Maps a view id to its View; findCachedView fills it and it is emptied whenever the hierarchy
     * goes away. Ids that are not found are never stored.
     */
    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    @InjectPresenter
    public ServiceRequestFormPresenter presenter;

    public ServiceRequestFormFragment() {
        layoutId = R.layout.fragment_service_request;
    }

    @Override
    public final void clearPendingRequests() {
        // Drops the cached views, so the next findCachedView call looks each view up again.
        viewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final void onViewReady() {
        MainToolbar toolbarView = (MainToolbar) findCachedView(R.id.service_request_toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbarView, "service_request_toolbar");
        MainToolbar.setupNavigation$default(toolbarView, null, 1, null);

        TextView commentView = (AppCompatEditText) findCachedView(R.id.service_request_comment);
        Intrinsics.checkNotNullExpressionValue(commentView, "service_request_comment");
        commentView.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int i, int i1, int i2) { }
            @Override public void afterTextChanged(Editable editable) { }

            // For example, typing "  " leaves the button disabled and typing " a" enables it. The
            // toggle goes through the presenter's view state, so Moxy dispatches it to the
            // attached view.
            @Override
            public void onTextChanged(CharSequence request, int i, int oldCount, int newCount) {
                String text;
                // Null text is treated as empty, which counts as blank and disables the button.
                if (request == null || (text = request.toString()) == null) {
                    text = "";
                }
                // The send button is enabled only for a non-blank comment
                requirePresenter().getViewState().toggleSendButtonEnabled(!StringsKt.isBlank(text));
            }
        });

        ScreenClickListener listener = new ScreenClickListener(this, 2);
        ((AppCompatButton) findCachedView(R.id.service_request_send_button))
                .setOnClickListener(listener);
    }

    @Override
    public final void showProgressState() {
        ProgressOverlay progressView = (ProgressOverlay) findCachedView(R.id.service_request_progress);
        Intrinsics.checkNotNullExpressionValue(progressView, "service_request_progress");
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideProgressState() {
        ProgressOverlay progressView = (ProgressOverlay) findCachedView(R.id.service_request_progress);
        Intrinsics.checkNotNullExpressionValue(progressView, "service_request_progress");
        ViewUtils.hide(progressView);
    }

    /**
     * Switches to the sent state: the progress overlay and comment field are hidden, the sent
     * container is shown, and the send button becomes a close button.
     */
    @Override
    public final void showSuccessState() {
        ProgressOverlay progressView = (ProgressOverlay) findCachedView(R.id.service_request_progress);
        Intrinsics.checkNotNullExpressionValue(progressView, "service_request_progress");
        ViewUtils.hide(progressView);

        AppCompatEditText commentView = (AppCompatEditText) findCachedView(R.id.service_request_comment);
        Intrinsics.checkNotNullExpressionValue(commentView, "service_request_comment");
        ViewUtils.hide(commentView);

        View successStateView = (ConstraintLayout) findCachedView(R.id.service_request_sent_container);
        Intrinsics.checkNotNullExpressionValue(successStateView, "service_request_sent_container");
        successStateView.setVisibility(View.VISIBLE);

        ((AppCompatButton) findCachedView(R.id.service_request_send_button))
                .setText(getString(R.string.common_good_button));
        AppCompatButton sendButton = (AppCompatButton) findCachedView(R.id.service_request_send_button);
        Intrinsics.checkNotNullExpressionValue(sendButton, "service_request_send_button");
        // The click action becomes CloseButtonAction on the same presenter, whose invoke calls the
        // router's exit.
        ViewUtils.setClickAction(sendButton, new CloseButtonAction(requirePresenter()));
    }

    /**
     * Needs the view to exist: with no view, findCachedView returns null and setEnabled throws
     * NullPointerException.
     */
    @Override
    public final void toggleSendButtonEnabled(boolean enabled) {
        ((AppCompatButton) findCachedView(R.id.service_request_send_button))
                .setEnabled(enabled);
    }

    /**
     * Returns the injected presenter, or throws Kotlin's UninitializedPropertyAccessException if
     * Moxy has not bound it yet; the throw null after that call is never reached.
     */
    public final ServiceRequestFormPresenter requirePresenter() {
        ServiceRequestFormPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    /** The presenter, for the click listeners that act on it. */
    public final ServiceRequestFormPresenter getPresenter() {
        return requirePresenter();
    }

    /**
     * Checks viewCache first, then the current root view. Only views that are found get cached, so
     * a miss before the view exists is retried on later calls. Returns null when there is no view
     * or no such id.
     */
    public final View findCachedView(int key) {
        LinkedHashMap<Integer, View> map = viewCache;

        View cachedView = map.get(key);
        if (cachedView == null) {
            View view = getView();

            cachedView = view != null ? view.findViewById(key) : null;
            if (cachedView != null) {
                map.put(key, cachedView);
            }
        }

        return cachedView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super, so that references into the destroyed hierarchy are not reused once
        // a new view is created.
        viewCache.clear();
    }

    public static final class Companion { }
}
