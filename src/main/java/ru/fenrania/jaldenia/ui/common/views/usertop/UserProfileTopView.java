/*
 * Custom ConstraintLayout that shows the current user's header: avatar, name, pid and two counter
 * badges, all filled by showUser, the UserProfileView callback. The constructor inflates the
 * layout and wires three handlers to helper actions that receive this view: a long click, a click
 * on the whole view, and a click on the user_top_profile button. The presenter is assigned by the
 * generated PresentersBinder or by setPresenter. initMvpDelegate hands this view and a parent
 * MvpDelegate to mvpHelper, which onDetachedFromWindow detaches again. setFragmentManager has to
 * be called before showFamilyDialog, which uses the stored manager.
 */
package ru.fenrania.jaldenia.ui.common.views.usertop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.ui.extensions.AppExtensions;

import app.userprofile.UserProfileTopLongClickListener;
import app.userprofile.UserProfileTopRefreshAction;
import app.userprofile.UserProfileTopRetryAction;
import app.userprofile.UserProfileView;

import app.ui.ViewUtils;

import moxy.MvpDelegate;
import moxy.presenter.InjectPresenter;

import org.jetbrains.annotations.NotNull;

import ru.fenrania.jaldenia.ui.common.views.EmptyAvatarView;
import ru.fenrania.jaldenia.ui.screens.home.familydialog.FamilyBottomDialogFragment;
import ru.fenrania.fdocmob.R;

import mvp.Disposables;

import family.model.ShortUserWithFullNameData;

public final class UserProfileTopView extends ConstraintLayout
        implements UserProfileView {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Filled by the generated binder's bind, which is why the field is public. It stays null until
     * that binding or setPresenter assigns it.
     */
    @InjectPresenter
    public UserProfileTopPresenter presenter;

    public final Disposables mvpHelper;
    public FragmentManager fragmentManager;

    public UserProfileTopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflation has to come first, because every findViewById below and in showUser looks up
        // children of this layout.
        View.inflate(context, R.layout.home_current_user_layout, this);
        ViewUtils.applyDefaultStyle(this);
        // The value is cast to int, so a fractional pixel result is truncated.
        ViewUtils.applyDimension(this, (int) AppExtensions.dpToPx(4));

        setOnLongClickListener(new UserProfileTopLongClickListener(this));

        ViewUtils.setOnClickAction(this, new UserProfileTopRefreshAction(this));
        // The cast assumes the user_top_profile child of the inflated layout is an
        // AppCompatImageButton; otherwise the constructor throws ClassCastException.
        ViewUtils.setOnClickAction((AppCompatImageButton) findViewById(R.id.user_top_profile), new UserProfileTopRetryAction(this));

        mvpHelper = new Disposables();
    }

    @Override
    public void showUser(ShortUserWithFullNameData user,
            int userLogs, int familiesLogs, boolean isRefreshing) {
        // The string returned here feeds both the placeholder's letters and the name text below.
        String fullName = com.google.gson.internal.d_2.f(user);

        ((EmptyAvatarView) findViewById(R.id.user_top_avatar_placeholder)).setBackground(user.pid);
        ((EmptyAvatarView) findViewById(R.id.user_top_avatar_placeholder)).setLetters(fullName);


        // Glide loads the avatar into the image view, cropped to a circle, while the placeholder
        // above is filled whatever the URL holds.
        String avatarUrl = user.avatar;
        ((RequestBuilder) Glide.with(getContext())
                .load(avatarUrl)
                .circleCrop())
                .into((AppCompatImageView) findViewById(R.id.user_top_avatar));

        ((AppCompatTextView) findViewById(R.id.user_top_first_last_names)).setText(fullName);
        ((AppCompatTextView) findViewById(R.id.user_top_pid)).setText(String.valueOf(user.pid));

        // Badges are shown only for positive counters, otherwise hidden with View.GONE
        ViewUtils.setVisible((TextView) findViewById(R.id.user_top_avatar_badge), userLogs > 0, 8);
        ((TextView) findViewById(R.id.user_top_avatar_badge)).setText(String.valueOf(userLogs));
        // Example: familiesLogs 0 hides the profile badge, and 3 shows it with the text "3". The
        // text is set even while the badge is hidden.
        ViewUtils.setVisible((TextView) findViewById(R.id.user_top_profile_badge), familiesLogs > 0, 8);
        ((TextView) findViewById(R.id.user_top_profile_badge)).setText(String.valueOf(familiesLogs));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with initMvpDelegate: the attach done there is undone here when the view leaves
        // the window.
        mvpHelper.detach();
    }

    public void initMvpDelegate(MvpDelegate<?> parent) {
        mvpHelper.attach(this, parent);
    }

    public UserProfileTopPresenter getPresenter() {
        return presenter;
    }

    public final void setPresenter(@NonNull UserProfileTopPresenter presenter) {
        this.presenter = presenter;
    }

    public final void setFragmentManager(@NotNull FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void showFamilyDialog() {
        FamilyBottomDialogFragment fragment = new FamilyBottomDialogFragment();
        // fragmentManager is only set through setFragmentManager, so that call must come first.
        // The string is the tag the dialog is added under.
        fragment.show(fragmentManager, "family_dialog_fragment");
    }
}
