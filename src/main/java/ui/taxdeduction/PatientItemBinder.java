/*
 * Fills one patient row from the holder's current UiTaxDeductionUser each time the adapter binds
 * it. PatientItemDelegate builds one binder per view holder and hands it to bind, so the holder
 * and both callbacks stay fixed for the holder's life while getItem changes as the row is reused.
 * The pid decides which avatar path runs and whether the subtitle shows; enabled decides whether
 * the delete button and the click listeners are live.
 */
package ui.taxdeduction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.invoices.InvoiceClickListener;

import app.ui.delegates.ItemClickListener;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import java.util.List;

import ru.fenrania.jaldenia.ui.common.views.EmptyAvatarView;

public final class PatientItemBinder extends Lambda implements Function1 {
    /**
     * View holder whose itemView and current item every invoke reads; it is never replaced after
     * construction.
     */
    public final AdapterDelegateLayoutContainerViewHolder<UiTaxDeductionUser> holder;

    public final Function1<UiTaxDeductionUser, Unit> onDeleteClick;

    public final Function1<UiTaxDeductionUser, Unit> onClick;

    /**
     * The casts only narrow the static type of the ? super callbacks, and erasure means nothing is
     * checked at runtime; the arity 1 given to Lambda matches invoke's single argument.
     */
    public PatientItemBinder(AdapterDelegateLayoutContainerViewHolder<UiTaxDeductionUser> holder, Function1<? super UiTaxDeductionUser, Unit> onDeleteClick, Function1<? super UiTaxDeductionUser, Unit> onClick) {
        super(1);
        this.holder = holder;
        this.onDeleteClick = (Function1<UiTaxDeductionUser, Unit>) onDeleteClick;
        this.onClick = (Function1<UiTaxDeductionUser, Unit>) onClick;
    }

    /**
     * Receives the bind payload list, which is only null-checked, and reads the item through
     * getItem on each use rather than caching it.
     */
    @Override
    public final Object invoke(Object obj) {
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        AdapterDelegateLayoutContainerViewHolder container = holder;
        View itemView = container.itemView;

        Function1<UiTaxDeductionUser, Unit> onDeleteClick = this.onDeleteClick;

        Function1<UiTaxDeductionUser, Unit> onClick = this.onClick;

        // A null pid means no patient record: the placeholder gets the separator colour and a
        // person icon, and Glide clear cancels any pending load and empties the avatar, so a
        // reused row shows no earlier patient's picture.
        if (((UiTaxDeductionUser) container.getItem()).pid == null) {
            ((EmptyAvatarView) container.findViewById(ru.fenrania.fdocmob.R.id.item_patients_avatar_placeholder)).setBackground(container.getColor(ru.fenrania.fdocmob.R.color.separator));
            ((EmptyAvatarView) container.findViewById(ru.fenrania.fdocmob.R.id.item_patients_avatar_placeholder)).setEmptyDrawable(container.getDrawable(ru.fenrania.fdocmob.R.drawable.ic_person2));
            com.bumptech.glide.Glide.with(itemView).clear((ImageView) container.findViewById(ru.fenrania.fdocmob.R.id.item_patients_avatar));
        } else {
            // Same first-name-space-last-name text as the title below; a first name A and last
            // name B give "A B", and patronymic is not used.
            String titleString = ((UiTaxDeductionUser) container.getItem()).firstName + " " + ((UiTaxDeductionUser) container.getItem()).lastName;
            EmptyAvatarView avatarPlaceholder = (EmptyAvatarView) container.findViewById(ru.fenrania.fdocmob.R.id.item_patients_avatar_placeholder);
            Long pid = ((UiTaxDeductionUser) container.getItem()).pid;
            // Cannot fail because this branch only runs for a non-null pid; it unboxes the value
            // for the long overload of setBackground.
            Intrinsics.checkNotNull(pid);
            avatarPlaceholder.setBackground(pid.longValue());
            ((EmptyAvatarView) container.findViewById(ru.fenrania.fdocmob.R.id.item_patients_avatar_placeholder)).setTextSize(14.0f);
            ((EmptyAvatarView) container.findViewById(ru.fenrania.fdocmob.R.id.item_patients_avatar_placeholder)).setLetters(titleString);
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(itemView).load(((UiTaxDeductionUser) container.getItem()).avatar).circleCrop()).into((ImageView) container.findViewById(ru.fenrania.fdocmob.R.id.item_patients_avatar));
        }

        ((TextView) container.findViewById(ru.fenrania.fdocmob.R.id.item_patients_title)).setText(((UiTaxDeductionUser) container.getItem()).firstName + " " + ((UiTaxDeductionUser) container.getItem()).lastName);
        ((TextView) container.findViewById(ru.fenrania.fdocmob.R.id.item_patients_subtitle)).setText(((UiTaxDeductionUser) container.getItem()).pid == null ? null : ((UiTaxDeductionUser) container.getItem()).pid.toString());
        // The subtitle shows the pid as text and is GONE (8) when pid is null, so it takes no
        // space; VISIBLE is 0.
        TextView item_patients_subtitle = (TextView) container.findViewById(ru.fenrania.fdocmob.R.id.item_patients_subtitle);
        Intrinsics.checkNotNullExpressionValue(item_patients_subtitle, "item_patients_subtitle");
        item_patients_subtitle.setVisibility(((UiTaxDeductionUser) container.getItem()).pid != null ? 0 : 8);

        // The delete button is GONE for disabled users, in line with the listener step below that
        // only wires it for enabled ones.
        ImageView item_patients_delete_button = (ImageView) container.findViewById(ru.fenrania.fdocmob.R.id.item_patients_delete_button);
        Intrinsics.checkNotNullExpressionValue(item_patients_delete_button, "item_patients_delete_button");
        item_patients_delete_button.setVisibility(!((UiTaxDeductionUser) container.getItem()).enabled ? 8 : 0);

        // Listeners are only set for enabled users. A recycled view rebound to a disabled user has
        // its row listener cleared here.
        if (((UiTaxDeductionUser) container.getItem()).enabled) {
            ((ImageView) container.findViewById(ru.fenrania.fdocmob.R.id.item_patients_delete_button)).setOnClickListener(new InvoiceClickListener(onDeleteClick, container, 2));
            itemView.setOnClickListener(new ItemClickListener(onClick, container, 1));
        } else {
            itemView.setOnClickListener(null);
        }
        return Unit.INSTANCE;
    }
}
