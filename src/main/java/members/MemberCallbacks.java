/*
 * Setup lambda for an AdapterDelegates layout-container delegate. invoke registers a bind block on
 * the holder, and each bind fills the row from the holder's current FamilyData item. Row taps go
 * to onClick. Switch flips go to onNotificationsEnabled together with a callback that re-enables
 * the switch, which is disabled the moment the user flips it. Every bind sets the listeners again,
 * each capturing that bind's item.
 */
package members;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.bumptech.glide.Glide;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import family.model.FamilyData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.ui.common.views.EmptyAvatarView;

/**
 * Delegate setup for family member rows: binds avatar, name, nickname, the current-profile mark
 * and the notifications switch; a row tap and a switch change go to the given callbacks.
 */
public final class MemberCallbacks extends Lambda implements Function1 {
    /** Called with the member, the new switch value and the callback that unblocks the switch. */
    public final Function3<FamilyData, Boolean, Function0<Unit>, Unit> onNotificationsEnabled;
    /**
     * Receives the member whose row was tapped.
     */
    public final Function1<FamilyData, Unit> onClick;

    public MemberCallbacks(Function3 onNotificationsEnabled, Function1 onClick) {
        super(1);
        this.onNotificationsEnabled = onNotificationsEnabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object container) {
        final AdapterDelegateLayoutContainerViewHolder<FamilyData> holder = (AdapterDelegateLayoutContainerViewHolder<FamilyData>) container;
        // Throws a null-parameter exception at once when the holder is null.
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateLayoutContainer");
        holder.bind(new Function1<List<? extends Object>, Unit>() {
            @Override
            public Unit invoke(List<? extends Object> payloads) {
                // Payloads are ignored, so every bind, partial or full, rebinds the whole row.
                bind(holder, holder.getItem());
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }

    private void bind(AdapterDelegateLayoutContainerViewHolder<FamilyData> holder, final FamilyData item) {
        EmptyAvatarView placeholder = holder.findViewById(R.id.family_access_member_avatar_placeholder);
        placeholder.setBackground(item.pid);
        placeholder.setLetters(item.firstName + " " + item.lastName);
        AppCompatImageView avatar = holder.findViewById(R.id.family_access_member_avatar);
        // Glide is tied to the avatar view's lifecycle and crops the image to a circle.
        Glide.with(avatar).load(item.avatar).circleCrop().into(avatar);
        ((AppCompatTextView) holder.findViewById(R.id.family_access_member_name)).setText(item.firstName + " " + item.lastName);
        AppCompatTextView nickname = holder.findViewById(R.id.family_access_member_nickname);
        nickname.setText(item.nickname);
        // Both null and empty nicknames hide the line; for example, "" gives GONE, so no blank
        // line is left.
        nickname.setVisibility(item.nickname == null || item.nickname.isEmpty() ? View.GONE : View.VISIBLE);
        ((RadioButton) holder.findViewById(R.id.family_access_member_radio_button)).setChecked(item.isSelected);
        // Captures this bind's item, so a reused holder reports its current member.
        holder.itemView.setOnClickListener(v -> onClick.invoke(item));

        // The switch stays blocked while a change of this member is in flight; the callback
        // unblocks it once the presenter is done.
        final SwitchCompat notifications = holder.findViewById(R.id.family_access_member_notifications);
        // The listener is removed before setChecked; otherwise setting the bound value would fire
        // it and report a change the user never made.
        notifications.setOnCheckedChangeListener(null);
        notifications.setChecked(item.notificationsEnabled);
        // When isNotificationUpdating is true, the switch stays disabled even if the row is
        // rebound mid-update.
        notifications.setEnabled(!item.isNotificationUpdating);
        notifications.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
            // Disabled at once, so a second flip cannot start another change before the callback
            // arrives.
            notifications.setEnabled(false);
            onNotificationsEnabled.invoke(item, checked, () -> {
                // Only the presenter's call to this callback re-enables the switch; until then it
                // stays disabled.
                notifications.setEnabled(true);
                return Unit.INSTANCE;
            });
        });
    }
}
