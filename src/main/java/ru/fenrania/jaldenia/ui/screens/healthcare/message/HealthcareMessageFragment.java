/*
 * Screen where the user types a comment and sends it. Moxy binds the presenter, which is built
 * from the id in the fragment arguments, and the fragment carries out the view commands the
 * presenter sends. Views are looked up by id and kept in viewCache until the view is destroyed.
 * Each edit of the comment field sets the send button's enabled state through the presenter's view
 * state, and send clicks go to a ClickDispatcher. On success, a lazily built dialog is shown in
 * the child fragment manager, and dismissing that dialog exits through the presenter's router.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.message;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import listeners.ClickDispatcher;
import app.util.result.SynchronizedLazy;
import app.dialog.BaseMvpBottomSheetDialog;
import app.ui.ViewUtils;
import app.search.BaseFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.mapper.DataMapper;
import app.healthcare.message.HealthcareMessageView;
import moxy.presenter.InjectPresenter;
import android.text.TextUtils;
import dialog.SuccessDialogFragment;

import java.util.LinkedHashMap;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay;

public final class HealthcareMessageFragment extends BaseFragment implements HealthcareMessageView {

    public static final Companion COMPANION = new Companion();

    @InjectPresenter
    public HealthcareMessagePresenter presenter;

    /**
     * Holds the success dialog, which SuccessDialogFactory builds on first read; later reads
     * return the same dialog, so every showSuccessDialog call reuses one instance.
     */
    public final SynchronizedLazy adapterLazy;

    /**
     * Maps view ids to the views found for them. It is emptied when the view is destroyed, so
     * lookups do not return views from an old hierarchy.
     */
    public LinkedHashMap viewCache;
    public final int layoutRes;

    public HealthcareMessageFragment() {
        super();
        viewCache = new LinkedHashMap<>();
        layoutRes = R.layout.fragment_healthcare_message;

        // Builds the success dialog with its title, message and button text taken from string
        // resources, and attaches a dismiss listener that exits the screen.
        final class SuccessDialogFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                String buttonText = HealthcareMessageFragment.this.getString(R.string.healthcare_contacts_doctor_message_success_header);
                BaseMvpBottomSheetDialog dialog = SuccessDialogFragment.COMPANION.newInstance(
                        HealthcareMessageFragment.this.getString(R.string.support_success_title),
                        HealthcareMessageFragment.this.getString(R.string.support_success_message),
                        buttonText,
                        0,
                        0.0F,
                        120
                );
                dialog.listener = new HealthcareMessageDismissListener(HealthcareMessageFragment.this);
                return dialog;
            }

            public SuccessDialogFactory() {
                super(0);
            }
        }

        adapterLazy = (SynchronizedLazy) DataMapper.lazyInit(new SuccessDialogFactory());
    }

    @Override
    public final void clearPendingRequests() {
        // Empties the view cache, so the next getCachedView call searches the current hierarchy
        // again.
        viewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return layoutRes;
    }

    @Override
    public final void onViewReady() {
        MainToolbar toolbar = (MainToolbar) this.getCachedView(R.id.healthcare_message_toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "healthcare_message_toolbar");
        MainToolbar.setupNavigationDefault(toolbar, null, 1, null);
        AppCompatEditText commentView = (AppCompatEditText) this.getCachedView(R.id.healthcare_message_comment);
        Intrinsics.checkNotNullExpressionValue(commentView, "healthcare_message_comment");
        // Keeps the send button enabled only while the comment field has text.
        commentView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A null sequence counts as empty; typing "a" gives true, and deleting the last
                // character gives false.
                boolean isEnabled = !TextUtils.isEmpty(s != null ? s.toString() : "");
                // The state is sent through the presenter's view state instead of straight to the
                // button, so Moxy can apply it again when the view is recreated.
                HealthcareMessageView view = (HealthcareMessageView) getPresenter().getViewState();
                view.setSendButtonEnabled(isEnabled);
            }
        });
        AppCompatButton sendButton = (AppCompatButton) this.getCachedView(R.id.healthcare_message_send_button);
        View.OnClickListener listener = new ClickDispatcher(this, 22);
        sendButton.setOnClickListener(listener);
    }

    /**
     * Возвращает кэшированную вью или выполняет поиск, кэширует и возвращает результат.
     *
     * @param id идентификатор вью
     * @return вью или null, если она не найдена
     */
    public final View getCachedView(int id) {
        // Ids are boxed to Integer keys. Only non-null results are cached, so a missing id is
        // searched again on every call, and the result is null while the fragment has no root
        // view.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                View found = root.findViewById(id);
                if (found != null) {
                    viewCache.put(id, found);
                    view = found;
                } else {
                    view = null;
                }
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public final void setSendButtonEnabled(boolean enabled) {
        ((AppCompatButton) this.getCachedView(R.id.healthcare_message_send_button)).setEnabled(enabled);
    }

    @Override
    public final void showProgress() {
        ProgressOverlay overlay = (ProgressOverlay) this.getCachedView(R.id.healthcare_message_progress);
        Intrinsics.checkNotNullExpressionValue(overlay, "healthcare_message_progress");
        overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideProgress() {
        ProgressOverlay overlay = (ProgressOverlay) this.getCachedView(R.id.healthcare_message_progress);
        Intrinsics.checkNotNullExpressionValue(overlay, "healthcare_message_progress");
        ViewUtils.hide(overlay);
    }

    @Override
    public final void showSuccessDialog() {
        // The first call creates the dialog; later calls pass that same instance to the child
        // fragment manager.
        SuccessDialogFragment dialog = (SuccessDialogFragment) adapterLazy.getValue();
        FragmentManager manager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
        dialog.showIfNotAdded(manager);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the views of the destroyed hierarchy, so a recreated view is searched afresh.
        viewCache.clear();
    }

    public final HealthcareMessagePresenter getPresenter() {
        HealthcareMessagePresenter presenter = this.presenter;
        if (presenter == null) {
            // Throws UninitializedPropertyAccessException when called before Moxy has bound the
            // presenter; the throw that follows is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    /**
     * Класс Companion для фрагмента.
     */
    public static final class Companion {
    }
}
