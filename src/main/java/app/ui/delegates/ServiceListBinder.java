/*
 * Fills a list-header row on each bind with the header text of the holder's current
 * UiReferralListHeader. Unlike the group-header binder, it finds the TextView with
 * itemView.findViewById on every bind instead of using the cached lookup. The payload list is only
 * checked for null.
 */
package app.ui.delegates;

import java.util.List;

import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import referral.ui.UiReferralListHeader;
import ru.fenrania.fdocmob.R;

public final class ServiceListBinder extends Lambda implements Function1 {
    public final AdapterDelegateLayoutContainerViewHolder<UiReferralListHeader> delegateContainer;

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        AdapterDelegateLayoutContainerViewHolder<UiReferralListHeader> adapterDelegateContainer = this.delegateContainer;
        ((TextView) adapterDelegateContainer.itemView.findViewById(R.id.service_choose_list_header)).setText(adapterDelegateContainer.getItem().header);
        return Unit.INSTANCE;
    }

    public ServiceListBinder(AdapterDelegateLayoutContainerViewHolder<UiReferralListHeader> adapterDelegateContainer) {
        super(1);
        this.delegateContainer = adapterDelegateContainer;
    }
}
