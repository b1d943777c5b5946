/*
 * Card-style FrameLayout version of the current-user header, showing avatar, name and pid but no
 * badges, and able to hide itself. showUser first sets visibility from isRefreshing and
 * singleVisible, and fills the children only when the card ends up visible. Click handlers are
 * wired in the constructor only if the view is enabled at that moment, while setEnabled toggles
 * the user_top_selector image. As in the usertop view, the presenter arrives through the generated
 * binder or setPresenter. mvpHelper is attached via initMvpDelegate and detached when the view
 * leaves the window, and setFragmentManager has to precede showFamilyDialog.
 */
package ru.fenrania.jaldenia.ui.common.views.usertopcard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.mapper.DataMapper;

import app.userprofile.UserProfileView;

import profile.ProfileCardLongClickListener;

import listeners.DevHostClickListener;

import moxy.MvpDelegate;
import moxy.presenter.InjectPresenter;

import org.jetbrains.annotations.NotNull;

import ru.fenrania.jaldenia.ui.common.views.EmptyAvatarView;
import ru.fenrania.jaldenia.ui.common.views.usertop.UserProfileTopPresenter;
import ru.fenrania.jaldenia.ui.screens.home.familydialog.FamilyBottomDialogFragment;
import ru.fenrania.fdocmob.R;

import mvp.Disposables;

import family.model.ShortUserWithFullNameData;

public final class UserProfileTopCardView extends FrameLayout
        implements UserProfileView {

    @InjectPresenter
    public UserProfileTopPresenter presenter;

    public final Disposables mvpHelper;
    public FragmentManager fragmentManager;

    /**
     * Set to true at the end of the constructor. When false, showUser shows the card only while
     * isRefreshing is true.
     */
    public boolean singleVisible;

    // Read by ProfileCardLongClickListener.
    public static final int DEFAULT_VALUE = 0;

    public UserProfileTopCardView(Context context,
            @Nullable AttributeSet attrs) {
        super(context, attrs);

        View.inflate(context, R.layout.current_user_card_layout, this);
        // Looked up after inflation, since this child comes from current_user_card_layout.
        ConstraintLayout user_top_card_view_layout = findViewById(
                R.id.user_top_card_view_layout);
        DataMapper.INSTANCE.applyShadow(this, 0.98f, 0.9f, user_top_card_view_layout, null, -2);

        // Checked once, with the state the view has during construction, so enabling the view
        // later through setEnabled adds no listeners.
        if (isEnabled()) {
            setOnLongClickListener(new ProfileCardLongClickListener(this));
            setOnClickListener(new DevHostClickListener(this, 9));
        }

        mvpHelper = new Disposables();

        singleVisible = true;
    }

    @Override
    public void showUser(ShortUserWithFullNameData user, int userLogs,
            int familiesLogs, boolean isRefreshing) {
        // Example: isRefreshing false and singleVisible false give GONE and an early return;
        // either flag true makes the card VISIBLE.
        setVisibility(isRefreshing || singleVisible ? View.VISIBLE : View.GONE);
        if (getVisibility() != View.VISIBLE) return;

        // Only reached while visible, so a hidden card keeps its previous avatar and texts.
        String fullName = com.google.gson.internal.d_2.f(user);

        ((EmptyAvatarView) findViewById(R.id.user_top_avatar_placeholder)).setBackground(user.pid);
        ((EmptyAvatarView) findViewById(R.id.user_top_avatar_placeholder)).setLetters(fullName);

        String avatarUrl = user.avatar;
        ((RequestBuilder) Glide.with(getContext())
                .load(avatarUrl)
                .circleCrop())
                .into((AppCompatImageView) findViewById(R.id.user_top_avatar));

        ((AppCompatTextView) findViewById(R.id.user_top_first_last_names)).setText(fullName);
        ((AppCompatTextView) findViewById(R.id.user_top_pid)).setText(String.valueOf(user.pid));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mvpHelper.detach();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        ((ImageView) findViewById(R.id.user_top_selector)).setVisibility(isEnabled() ? View.VISIBLE : View.GONE);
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
        // Needs fragmentManager set beforehand through setFragmentManager.
        fragment.show(fragmentManager, "family_dialog_fragment");
    }

    public final boolean getSingleVisible() {
        return singleVisible;
    }

    /**
     * Takes effect at the next showUser call; the current visibility is not changed here.
     */
    public final void setSingleVisible(boolean singleVisible) {
        this.singleVisible = singleVisible;
    }
}
