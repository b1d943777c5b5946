/*
 * Binds a list of family members into rows, each showing an avatar, a name, a nickname and a
 * badge, and wires avatar and name taps to a FamilyItemListener. onCreateViewHolder inflates
 * family_item and hands the view to the injected factory to build the holder, and onBindViewHolder
 * fills each row from the matching UiFamilyMember in items. Because rows are recycled, every bind
 * resets each listener, text and visibility it touches.
 */
package family.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.analyzes.ItemClickListener;

import app.ui.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import family.model.UiFamilyMember;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import ru.fenrania.jaldenia.ui.common.views.EmptyAvatarView;
import ru.fenrania.fdocmob.R;

import support.ActionClickListener;

public final class FamilyAdapter extends RecyclerView.Adapter<FamilyViewHolder> {
    /**
     * Builds the holder from the inflated row view, so the holder type's construction stays with
     * the caller.
     */
    public final Function1<View, FamilyViewHolder> createViewHolder;
    public final FamilyItemListener listener;
    public final int layoutRes = R.layout.family_item;
    /**
     * Raw list whose entries are cast to UiFamilyMember when bound, so any other type added here
     * fails with a ClassCastException at bind time.
     */
    public final ArrayList items = new ArrayList();

    public FamilyAdapter(Function1 createViewHolder, FamilyItemListener familyItemListener) {
        this.createViewHolder = createViewHolder;
        this.listener = familyItemListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(FamilyViewHolder familyViewHolder, int position) {
        FamilyViewHolder familyViewHolder2 = familyViewHolder;
        UiFamilyMember model = (UiFamilyMember) this.items.get(position);
        FamilyItemListener familyItemListener = this.listener;
        View containerView = familyViewHolder2.itemView;
        ((AppCompatImageView) containerView.findViewById(R.id.family_item_avatar)).setOnClickListener(new ItemClickListener(familyItemListener, model, 4));
        // The else branch clears the listener so a recycled row that was editable before stops
        // taking taps on its name area.
        if (model.isNicknameEditable) {
            ((ConstraintLayout) containerView.findViewById(R.id.family_item_name_container)).setOnClickListener(new ActionClickListener(familyItemListener, model, 6));
        } else {
            ((ConstraintLayout) containerView.findViewById(R.id.family_item_name_container)).setOnClickListener(null);
        }
        ((EmptyAvatarView) containerView.findViewById(R.id.family_item_avatar_placeholder)).setBackground(model.pid);
        ((EmptyAvatarView) containerView.findViewById(R.id.family_item_avatar_placeholder)).setLetters(model.firstName + " " + model.lastName);
        // Glide loads the avatar circle-cropped into the same image view whose click listener was
        // set above.
        String avatar = model.avatar;
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(familyViewHolder2.itemView).load(avatar).circleCrop();
        View containerView2 = familyViewHolder2.itemView;
        requestBuilder.into((AppCompatImageView) containerView2.findViewById(R.id.family_item_avatar));
        // The last argument is the visibility used when hidden: INVISIBLE (4) or GONE (8)
        AppCompatImageView appCompatImageView = (AppCompatImageView) containerView.findViewById(R.id.family_item_avatar_circle);
        // The selection circle keeps its space when hidden, while the edit icon collapses.
        ViewUtils.setVisible(appCompatImageView, model.isSelected, 4);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) containerView.findViewById(R.id.family_item_edit_icon);
        ViewUtils.setVisible(appCompatImageView2, model.isNicknameEditable, 8);
        ((AppCompatTextView) containerView.findViewById(R.id.family_item_name)).setText(model.firstName);
        // Editable members show their own nickname; the rest show a fixed string resource.
        if (model.isNicknameEditable) {
            ((AppCompatTextView) containerView2.findViewById(R.id.family_item_nickname)).setText(model.nickname);
        } else {
            ((AppCompatTextView) containerView2.findViewById(R.id.family_item_nickname)).setText(R.string.family_item_your_nickname);
        }
        TextView textView = (TextView) containerView.findViewById(R.id.family_item_avatar_badge);
        // A count of 0 hides the badge, but its text is still set to "0" on the next line.
        ViewUtils.setVisible(textView, model.badges > 0, 8);
        ((TextView) containerView.findViewById(R.id.family_item_avatar_badge)).setText(String.valueOf(model.badges));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final FamilyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutRes, viewGroup, false);
        Function1<View, FamilyViewHolder> createViewHolder = this.createViewHolder;
        return (FamilyViewHolder) createViewHolder.invoke(inflate);
    }
}
