/*
 * Binds one list row of three kinds chosen by viewType: a questionnaire visit card, a privilege
 * program service line, or a family-access user entry. Each branch casts the item to the type for
 * its kind and fills the row's views. It then sets a click listener built from the shared
 * listener, the item, the position and a kind-specific code. The item must therefore match
 * viewType and be non-null; a mismatched type fails with ClassCastException.
 */
package app.questionnaire;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.documents.ItemClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import ru.fenrania.jaldenia.domain.models.PrivilegeProgramServiceData;
import ru.fenrania.jaldenia.domain.models.ShortUserData;
import ru.fenrania.jaldenia.ui.common.views.EmptyAvatarView;
import ru.fenrania.jaldenia.ui.screens.entry.common.DoctorBarePreview;
import ru.fenrania.fdocmob.R;

import ui.adapter.BaseViewHolder;

public final class ItemViewHolder extends BaseViewHolder {
   public static final int TYPE_VISITS = 0;
   public static final int CLASS_INIT = 0;

   // 0: questionnaire visit, 1: privilege program service, anything else: family access user
   public final int viewType;

   public final View itemView;

   public ItemViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
        this.itemView = itemView;
    }

    @Override
    public final void bind(Object item, int position, kotlin.jvm.functions.Function2 listener) {

        switch (viewType) {
            case TYPE_VISITS: {
                QuestionnaireVisitData visit = (QuestionnaireVisitData) item != null ? (QuestionnaireVisitData) item : null;
                final Context context = ((Context)((FrameLayout)this.itemView.findViewById(R.id.questionnaire_visits_root)).getContext());
                // Selected visits get the badge outline background and others the plain outline,
                // so rebinding after a selection changes the frame.
                int backgroundClsId = visit.isSelected ? R.drawable.bg_outline_16_badge : R.drawable.bg_outline_16;
                ((View)this.itemView.findViewById(R.id.questionnaire_visits_root)).setBackground(ContextCompat.getDrawable(context, backgroundClsId));
                ((DoctorBarePreview)this.itemView.findViewById(R.id.questionnaire_visits_item)).show(visit.doctor, CollectionsKt.listOf(visit.specialty), visit.clinic.getTitle());
                // The listener gets code 6 for this row kind; the privilege and user rows pass 5
                // and 12.
                this.itemView.setOnClickListener(new ItemClickListener(listener, visit, position, 6));

                break;
            }
            case 1: {
                // Shows the program name and its used count. The count is converted to decimal
                // text, since setText with an int would be read as a resource id.
                PrivilegeProgramServiceData prog = (PrivilegeProgramServiceData) item != null ? (PrivilegeProgramServiceData) item : null;

                ((TextView)this.itemView.findViewById(R.id.privilege_for_you_text)).setText(prog.getName());
                ((TextView)this.itemView.findViewById(R.id.privilege_for_you_count)).setText(String.valueOf(prog.getUsed()));
                this.itemView.setOnClickListener(new ItemClickListener(listener, prog, position, 5));

                break;
            }
            default: {
                ShortUserData data = (ShortUserData) item != null ? (ShortUserData) item : null;
                // The placeholder's background comes from the user's pid and its letters from the
                // first name. The avatar URL is then loaded into the separate avatar image.
                this.itemView.setOnClickListener(new ItemClickListener(listener, data, position, 12));
                ((EmptyAvatarView)itemView.findViewById(R.id.family_access_other_group_avatar_placeholder)).setBackground(data.getPid());
                ((EmptyAvatarView)itemView.findViewById(R.id.family_access_other_group_avatar_placeholder)).setLetters(data.getFirstName());
                final String ava = data.getAvatar();
                // Glide loads the avatar asynchronously and crops it to a circle before setting it
                // on the avatar image view.
                final Object request = (RequestBuilder) Glide.with(this.itemView).load(ava).circleCrop();
                ((RequestBuilder)request).into((AppCompatImageView)((View)this.itemView.findViewById(R.id.family_access_other_group_avatar)));
                ((AppCompatTextView)((View)this.itemView.findViewById(R.id.family_access_other_group_name))).setText(data.getFirstName());

                break;
            }
        }
    }
}
