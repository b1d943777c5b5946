/*
 * Binds one patient row each time the adapter calls it with a payload list. A record with no pid
 * is shown as a new entry: it gets a placeholder name, a separator-coloured avatar with a person
 * icon, and any image Glide had loaded into the reused avatar view is cleared. A record with a pid
 * shows its first name, letters built from first and last name on a pid-based background, and its
 * avatar loaded with a circle crop. Both paths then set the subtitle to the relation, mark the
 * radio from the selected flag and attach a click listener that reaches the callback.
 */
package app.patientform;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.invoices.InvoiceClickListener;
import java.util.List;
import ru.fenrania.jaldenia.ui.common.views.EmptyAvatarView;
import ru.fenrania.fdocmob.R;
import ui.taxdeduction.UiTaxDeductionUser;

/**
 * Binds a patient list row: avatar or initials, name, subtitle and selection radio.
 *
 * @param item       adapter item container (avatar, title, subtitle, radio)
 * @param callback   click handler for the row
 */
public final class PatientItemDelegate extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {

    /**
     * View holder whose current item and views are read on each bind; the item it holds changes as
     * the adapter reuses the holder for other rows.
     */
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<UiTaxDeductionUser> item;
    public final kotlin.jvm.functions.Function1<UiTaxDeductionUser, kotlin.Unit> callback;

    public PatientItemDelegate(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<UiTaxDeductionUser> item,
                               kotlin.jvm.functions.Function1<? super UiTaxDeductionUser, kotlin.Unit> callback) {
        super(1);
        this.item = item;
        this.callback = (kotlin.jvm.functions.Function1<UiTaxDeductionUser, kotlin.Unit>) callback;
    }

    @Override
    public kotlin.Unit invoke(Object payload) {
        // The payload is only checked for null; its contents do not change what gets bound.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) payload, "payload");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder binding = this.item;
        View view = binding.itemView;
        kotlin.jvm.functions.Function1<UiTaxDeductionUser, kotlin.Unit> handler = this.callback;
        String displayName = ((UiTaxDeductionUser) binding.getItem()).pid == null
                ? binding.getString(R.string.add_patient_new_name_placeholder)
                : ((UiTaxDeductionUser) binding.getItem()).firstName;
        if (((UiTaxDeductionUser) binding.getItem()).pid == null) {
            ((EmptyAvatarView) binding.findViewById(R.id.choose_user_avatar_placeholder))
                    .setBackground(binding.getColor(R.color.separator));
            ((EmptyAvatarView) binding.findViewById(R.id.choose_user_avatar_placeholder))
                    .setEmptyDrawable(binding.getDrawable(R.drawable.ic_person2));
            // Reused views can still hold a previous row's photo, so clearing keeps it from
            // showing on a new-patient row.
            com.bumptech.glide.Glide.with(view).clear((ImageView) binding.findViewById(R.id.choose_user_item_avatar));
        } else {
            String letters = ((UiTaxDeductionUser) binding.getItem()).firstName + " "
                    + ((UiTaxDeductionUser) binding.getItem()).lastName;
            EmptyAvatarView avatarView = (EmptyAvatarView) binding.findViewById(R.id.choose_user_avatar_placeholder);
            Long pid = ((UiTaxDeductionUser) binding.getItem()).pid;
            // The else branch already ensures pid is set; this only turns the nullable Long into a
            // checked value.
            kotlin.jvm.internal.Intrinsics.checkNotNull(pid);
            // The overload taking the pid is used, so the colour depends on the patient id rather
            // than on a fixed resource.
            avatarView.setBackground(pid.longValue());
            ((EmptyAvatarView) binding.findViewById(R.id.choose_user_avatar_placeholder)).setTextSize(14f);
            ((EmptyAvatarView) binding.findViewById(R.id.choose_user_avatar_placeholder)).setLetters(letters);
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(view).load(((UiTaxDeductionUser) binding.getItem()).avatar).circleCrop())
                    .into((ImageView) binding.findViewById(R.id.choose_user_item_avatar));
        }
        ((TextView) binding.findViewById(R.id.choose_user_item_title)).setText(displayName);
        ((TextView) binding.findViewById(R.id.choose_user_item_subtitle)).setText(((UiTaxDeductionUser) binding.getItem()).relation);
        ((ImageView) binding.findViewById(R.id.choose_user_item_radio)).setSelected(((UiTaxDeductionUser) binding.getItem()).selected);
        // A fresh listener is set on every bind, so the row's click stays tied to this holder and
        // handler.
        view.setOnClickListener(new InvoiceClickListener(handler, binding, 1));
        return kotlin.Unit.INSTANCE;
    }
}
