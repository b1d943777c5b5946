/*
 * A bottom-sheet dialog where the user types a commentary and sends an entry request, and then
 * sees either a success panel or a full-screen error. The presenter is built from the
 * EntryRequestParams in the arguments and drives the view through the ResultView callbacks. Views
 * are looked up through findViewCached. That cache lives only as long as one view hierarchy and is
 * emptied in onDestroyView.
 */
package ru.fenrania.jaldenia.ui.screens.entry.requestdialog;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import kotlin.Unit;

import app.dialog.BaseThemedDialog;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Objects;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import app.entry.params.EntryRequestParams;

import app.result.ResultView;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.ui.common.views.ErrorFullScreenView;
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;


import app.ui.ViewUtils;

public final class EntryRequestDialogFragment extends BaseThemedDialog implements ResultView {

    @InjectPresenter
    public EntryRequestPresenter presenter;

    // Views already looked up by id, kept until the view is destroyed
    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public final boolean isExpandOnShow() {
        return true;
    }

    @Override
    public final int getThemeResId() {
        return R.style.RoundedBottomSheetDialogTheme_Adjust;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.entry_request_screen;
    }

    @Override
    public final void initViews(View rootView) {
        // All view access goes through findViewCached, so initViews must run after the dialog's
        // view exists.
        AppCompatEditText commentaryEdit = (AppCompatEditText) findViewCached(R.id.entry_request_commentary);

        commentaryEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Checked on every edit: the send button is enabled only when the text has a
            // non-whitespace character, so "  " disables it and " a" enables it.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Button sendButton = (Button) findViewCached(R.id.entry_request_send_button);
                sendButton.setEnabled(!(s == null || kotlin.text.StringsKt.isBlank(s)));
            }

            public void afterTextChanged(Editable s) {
            }
        });

        Button sendButton = (Button) findViewCached(R.id.entry_request_send_button);

        // The commentary is read again at click time rather than captured here, so the presenter
        // gets the text as it stands when the button is pressed.
        ViewUtils.setOnClickWithCallback(sendButton, (callback) -> {
            String commentary = String.valueOf(
                    ((AppCompatEditText) findViewCached(R.id.entry_request_commentary)).getText());
            presenter.onRequestClick(commentary, callback);
            return Unit.INSTANCE;
        });

        AppCompatButton successButton = (AppCompatButton) findViewCached(R.id.entry_request_success_button);
        ViewUtils.setOnClick(successButton, () -> {
            presenter.getRouter().backTo(null);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns the cached view if there is one; otherwise it searches the current root view and
     * caches only a match. It returns null when there is no root view yet or no view has this id.
     */
    public final View findViewCached(int id) {
        LinkedHashMap<Integer, View> cache = viewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @ProvidePresenter
    public final EntryRequestPresenter createPresenter() {
        // requireArguments throws IllegalStateException if the dialog was created without
        // arguments.
        Bundle bundle = requireArguments();
        Serializable argument;
        // API 33 added the typed getSerializable; older releases return an untyped value, which is
        // kept only if it is an EntryRequestParams.
        if (Build.VERSION.SDK_INT >= 33) {
            argument = bundle.getSerializable("arg.params", EntryRequestParams.class);
        } else {
            Serializable legacyArgument = bundle.getSerializable("arg.params");
            argument = legacyArgument instanceof EntryRequestParams ? legacyArgument : null;
        }
        // Throws NullPointerException if "arg.params" is missing or holds another type, so callers
        // must always put the params there.
        EntryRequestParams params = (EntryRequestParams) Objects.requireNonNull(argument);
        return new EntryRequestPresenter(params);
    }

    @Override
    public final void showSuccess() {
        // Switches the content animator to the result child, which holds the success button wired
        // in initViews.
        BetterViewAnimator anim = (BetterViewAnimator) findViewCached(R.id.entry_request_content_anim);
        anim.setVisibleChildId(R.id.entry_request_result);
    }

    @Override
    public final void showErrorFullscreen(ErrorInfo info, Function0<Unit> retryCallback) {
        ErrorFullScreenView errorFullScreenView = (ErrorFullScreenView) findViewCached(R.id.entry_request_fullscreen_error);
        // The error view is filled with the info and retry action before the animator switches to
        // it, so it never appears empty.
        errorFullScreenView.showErrorInfo(info, retryCallback);

        BetterViewAnimator anim = (BetterViewAnimator) findViewCached(R.id.entry_request_content_anim);
        anim.setVisibleChildId(errorFullScreenView.getId());
    }

    @Override
    public final void toggleOverlayProgress(boolean visible) {
        ProgressOverlay progress = (ProgressOverlay) findViewCached(R.id.entry_request_progress);
        // GONE rather than INVISIBLE, so a hidden overlay takes no layout space.
        progress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Without this, the cache would keep views from the destroyed hierarchy and return them
        // after the view is recreated.
        clearViewCache();
    }
}
