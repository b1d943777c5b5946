/*
 * The profile settings screen. It fills avatar, name, ID number, phone and email from UserData,
 * and wires the action buttons to listener classes. It shows the avatar-choice sheet and the
 * remove-account confirmation. Views are found through findCachedView and kept in viewCache, which
 * is cleared in onDestroyView and clearPendingRequests. A picked file arrives as a fragment
 * result, is sent to the image cropper, and the cropped result is handed to the presenter through
 * AvatarCallback.
 */
package ru.fenrania.jaldenia.ui.screens.settings;

import android.content.Context;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import app.search.BaseFragment;

import callbacks.MapClinicsCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.util.result.SynchronizedLazy;
import kotlin.Unit;

import app.ui.ContextExtensionsKt;

import mapper.FragmentResults;
import app.mapper.DataMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.jvm.internal.Lambda;

import app.listbottomsheet.ListBottomSheetDialogFragment;

import moxy.presenter.InjectPresenter;

import app.navigation.Router;

import photochooser.AttachmentModels;

import ru.fenrania.jaldenia.domain.models.UserData;
import ru.fenrania.jaldenia.ui.common.views.EmptyAvatarView;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.fdocmob.R;

import app.navigation.NavigationCommand;

import app.settings.coroutines.AvatarCallback;
import app.settings.coroutines.ProfileView;
import app.settings.coroutines.SettingsActionClickListener;
import app.settings.coroutines.SettingsFamilyClickListener;
import app.settings.coroutines.SettingsMenuClickListener;

public final class SettingsFragment extends BaseFragment implements ProfileView {
    public static final int DEFAULT_FLAGS = 0;
    @InjectPresenter
    public SettingsPresenter presenter;
    public LinkedHashMap viewCache;
    /**
     * Wraps NewAvatarTitleSupplier so the dialog model is only obtained when showNewAvatarDialog
     * first reads it.
     */
    public final SynchronizedLazy newAvatarTitleLazy;
    public final int layoutId;

    /**
     * The value from the lazy wrapper is reused on each call and shown on the child fragment
     * manager, so the sheet belongs to this fragment.
     */
    @Override
    public final void showNewAvatarDialog() {
        ListBottomSheetDialogFragment dialog = (AttachmentModels) this.newAvatarTitleLazy.getValue();
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        dialog.showDialog(childFragmentManager);
    }

    @Override
    public final void bindUserData(UserData user) {
        // The placeholder background is chosen from the numeric pid. The name is shown as last
        // name, a line break, then first name. The phone is formatted for the country of the
        // device's default locale, e.g. "RU" when that locale is Russian.
        Intrinsics.checkNotNullParameter(user, "user");
        ((EmptyAvatarView) findCachedView(R.id.settings_avatar_placeholder)).setBackground(user.getPid());
        ((RequestBuilder) Glide.with(requireContext()).load(user.getAvatar()).circleCrop()).into((AppCompatImageView) findCachedView(R.id.settings_avatar));
        ((AppCompatTextView) findCachedView(R.id.settings_name)).setText(user.getLastName() + "\n" + user.getFirstName());
        ((AppCompatTextView) findCachedView(R.id.settings_pid)).setText(String.valueOf(user.getPid()));
        ((AppCompatTextView) findCachedView(R.id.settings_phone)).setText(PhoneNumberUtils.formatNumber(user.getPhone(), Locale.getDefault().getCountry()));
        ((AppCompatTextView) findCachedView(R.id.settings_email)).setText(user.getEmail());
    }

    /**
     * The layout id is fixed here and returned by getLayoutId; the view cache starts empty.
     */
    public SettingsFragment() {
        this.viewCache = new LinkedHashMap();
        this.layoutId = R.layout.fragment_settings;
        this.newAvatarTitleLazy = (SynchronizedLazy) DataMapper.synchronizedLazy(NewAvatarTitleSupplier.INSTANCE);
    }

    /**
     * Drops every cached view, so later lookups search the current view hierarchy again.
     */
    @Override
    public final void clearPendingRequests() {
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void onViewReady() {
        MainToolbar toolbar = (MainToolbar) findCachedView(R.id.settings_toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "settings_toolbar");
        MainToolbar.setup(toolbar, null, 1, null);

        // Each listener class takes the fragment and an index, so one class serves three buttons.
        // For example, SettingsActionClickListener gets 0, 1 and 2 for the avatar fade, payment
        // cards and logout.
        findCachedView(R.id.settings_avatar_fade).setOnClickListener(new SettingsActionClickListener(this, 0));
        ((AppCompatTextView) findCachedView(R.id.settings_family_access_button)).setOnClickListener(new SettingsFamilyClickListener(this, 0));
        ((AppCompatTextView) findCachedView(R.id.settings_my_documents)).setOnClickListener(new SettingsMenuClickListener(this, 0));
        ((AppCompatTextView) findCachedView(R.id.settings_payment_cards_button)).setOnClickListener(new SettingsActionClickListener(this, 1));
        ((AppCompatTextView) findCachedView(R.id.settings_reset_password_button)).setOnClickListener(new SettingsFamilyClickListener(this, 1));
        ((AppCompatTextView) findCachedView(R.id.settings_login_button)).setOnClickListener(new SettingsMenuClickListener(this, 1));
        ((AppCompatTextView) findCachedView(R.id.settings_logout_button)).setOnClickListener(new SettingsActionClickListener(this, 2));
        ((AppCompatTextView) findCachedView(R.id.settings_remove_account_button)).setOnClickListener(new SettingsFamilyClickListener(this, 2));

        // Opens the image cropper for the chosen file and listens for the cropped result
        final class CropResultHandler extends Lambda implements Function2 {
            public CropResultHandler() {
                super(2);
            }

            /**
             * The request key is ignored; only the bundle matters.
             */
            @Override
            public final Object invoke(Object key, Object result) {
                String requestKey = (String) key;
                Bundle bundle = (Bundle) result;
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "b");
                AttachmentModels.ImageAttachment chosenFile = AttachmentModels.Companion.getChosenFile(bundle);
                // If the bundle holds no chosen file, nothing happens and the handler just
                // returns.
                if (chosenFile != null) {
                    SettingsPresenter presenter = SettingsFragment.this.getPresenter();
                    Router router = presenter.getRouter();
                    MapClinicsCallback callback = new MapClinicsCallback(chosenFile, 26);
                    router.navigateTo(new NavigationCommand("ImageCropper", callback, true));
                    // The crop-result listener is registered on the router after navigating, and
                    // it is registered again for every file chosen.
                    presenter.getRouter().setResultListener("cropImageResultKey", new AvatarCallback(presenter));
                }
                return Unit.INSTANCE;
            }
        }
        // Listens for results under "takeOrChooseFile". It is set again each time onViewReady runs
        // for a new view.
        FragmentResults.setListener(this, "takeOrChooseFile", new CropResultHandler());
    }

    /**
     * Returns null if the fragment has no view yet or has lost it, or if the id is absent; such
     * nulls are not cached.
     */
    public final View findCachedView(int layoutId) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(layoutId));
        if (view == null) {
            View root = getView();
            if (root != null) {
                View findViewById = root.findViewById(layoutId);
                if (findViewById != null) {
                    linkedHashMap.put(Integer.valueOf(layoutId), findViewById);
                    return findViewById;
                }
            }
            return null;
        }
        return view;
    }

    /**
     * Fails fast with an uninitialized-property exception if Moxy has not yet injected the
     * presenter.
     */
    public final SettingsPresenter getPresenter() {
        SettingsPresenter settingsPresenter = this.presenter;
        if (settingsPresenter != null) {
            return settingsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * The cache holds views of the hierarchy being destroyed. Clearing it makes a recreated view
     * look up its own children instead of returning stale ones.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public final void showConfirmRemoveAccountDialog() {
        Context context = getContext();
        // With no context (fragment detached) no dialog is shown.
        if (context != null) {
            final class RemoveAccountConfirmListener extends Lambda implements Function0 {
                public RemoveAccountConfirmListener() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    SettingsFragment.this.getPresenter().onRemoveAccountClick(true);
                    return Unit.INSTANCE;
                }
            }
            // Only the confirm button has an action, which calls onRemoveAccountClick(true); the
            // cancel button is given no handler.
            ContextExtensionsKt.showAlertDialog(context, R.string.equeue_exit_from_alert_title, null, R.string.settings_remove_account_alert_message, null, R.string.common_remove, new RemoveAccountConfirmListener(), R.string.common_cancel_text, null, false, 394);
        }
    }
}
