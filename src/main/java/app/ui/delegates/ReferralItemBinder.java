/*
 * Fills one referral row each time the adapter binds it, reading every value from the holder's
 * current item. It makes a click on the whole row report the item to onItemClick, and it writes
 * the title, type, deadline and the check mark's selected state. It also loads the image and shows
 * the procedure and referring-doctor labels only when those fields are non-null. A tap on the
 * procedure label reports the item to onProcedureClick instead. The payload list it receives is
 * only checked for null.
 */
package app.ui.delegates;

import java.util.List;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;
import images.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import referral.ui.UiReferral;
import ru.fenrania.fdocmob.R;
import app.ui.ViewUtils;

public final class ReferralItemBinder extends Lambda implements Function1 {
    public final AdapterDelegateLayoutContainerViewHolder<UiReferral> delegateContainer;
    public final Function1<UiReferral, Unit> onItemClick;
    public final Function1<UiReferral, Unit> onProcedureClick;

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        AdapterDelegateLayoutContainerViewHolder<UiReferral> adapterDelegateContainer = this.delegateContainer;
        View view = adapterDelegateContainer.itemView;
        // A new listener is set on every bind and replaces the previous one; variant 0 is passed,
        // and both variants behave the same.
        view.setOnClickListener(new ItemClickListener(this.onItemClick, adapterDelegateContainer, 0));
        ((TextView) adapterDelegateContainer._$_findCachedViewById(R.id.referrals_item_title)).setText(adapterDelegateContainer.getItem().title);
        ((TextView) adapterDelegateContainer._$_findCachedViewById(R.id.referrals_item_type)).setText(adapterDelegateContainer.getItem().type);
        ((ImageView) adapterDelegateContainer._$_findCachedViewById(R.id.referrals_item_check)).setSelected(adapterDelegateContainer.getItem().isChosen);
        ((TextView) adapterDelegateContainer._$_findCachedViewById(R.id.referrals_item_deadline)).setText(adapterDelegateContainer.getItem().deadline);
        ImageView imageView2 = (ImageView) adapterDelegateContainer._$_findCachedViewById(R.id.referrals_item_image);
        // Throws if the layout has no such image view, so the loader is never called with null.
        Intrinsics.checkNotNullExpressionValue(imageView2, "referrals_item_image");
        // The loader gets the item's imageUrl, the 16 dp pixel size from ItemDimens and a
        // placeholder drawable.
        ImageLoader.load(imageView2, adapterDelegateContainer.getItem().imageUrl, ItemDimens.ITEM_SPACING_PX, R.drawable.ic_long_photo_placeholder);
        TextView textView4 = (TextView) adapterDelegateContainer._$_findCachedViewById(R.id.referrals_item_procedure);
        textView4.setText(adapterDelegateContainer.getItem().procedure);
        // The text is set first either way, and the label is visible only when procedure is
        // non-null.
        ViewUtils.setVisible(textView4, adapterDelegateContainer.getItem().procedure != null, 8);
        ViewUtils.setClickListener(textView4, new ItemClickAction(this.onProcedureClick, adapterDelegateContainer));
        TextView textView7 = (TextView) adapterDelegateContainer._$_findCachedViewById(R.id.referrals_item_referring_doctor);
        textView7.setText(adapterDelegateContainer.getItem().referringDoctor);
        // The same rule applies to the referring doctor: the label is visible only when that field
        // is non-null.
        ViewUtils.setVisible(textView7, adapterDelegateContainer.getItem().referringDoctor != null, 8);
        return Unit.INSTANCE;
    }

    public ReferralItemBinder(AdapterDelegateLayoutContainerViewHolder<UiReferral> adapterDelegateContainer, Function1<? super UiReferral, Unit> function1, Function1<? super UiReferral, Unit> function12) {
        super(1);
        this.delegateContainer = adapterDelegateContainer;
        this.onItemClick = (Function1<UiReferral, Unit>) function1;
        this.onProcedureClick = (Function1<UiReferral, Unit>) function12;
    }
}
