/*
 * Each bind sets everything anew: the placeholder gets the pid and first name, Glide loads the
 * avatar circle-cropped, and the first name doubles as the shown name.
 */
package holders;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.domain.models.ShortUserData;
import ru.fenrania.jaldenia.ui.common.views.EmptyAvatarView;

import ui.adapter.BaseViewHolder;

/**
 * Row of a user awaiting activation: avatar (initials until the photo loads) and first name; a tap
 * goes to the adapter's callback with the user and the position.
 */
public final class ActivateViewHolder extends BaseViewHolder<ShortUserData> {

    public final int viewType;

    public ActivateViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
    }

    @Override
    public final void bind(final ShortUserData data, final int position, final Function2<? super ShortUserData, ? super Integer, Unit> listener) {
        // The lambda captures this bind's data and position, so a rebind replaces it; a null
        // listener throws only when the row is tapped.
        itemView.setOnClickListener(v -> listener.invoke(data, position));
        EmptyAvatarView placeholder = itemView.findViewById(R.id.family_access_activate_avatar_placeholder);
        placeholder.setBackground(data.getPid());
        placeholder.setLetters(data.getFirstName());
        AppCompatImageView avatar = itemView.findViewById(R.id.family_access_activate_avatar);
        // Glide cancels any earlier request on this ImageView, so a recycled row does not show the
        // previous user's photo late.
        Glide.with(itemView).load(data.getAvatar()).circleCrop().into(avatar);
        ((AppCompatTextView) itemView.findViewById(R.id.family_access_activate_name)).setText(data.getFirstName());
    }
}
