/*
 * Fills a group-header row on each bind. It copies the header text of the holder's current
 * UiReferralGroupHeader into the service_choose_group_header TextView, which it finds through the
 * holder's cached view lookup. The payload list is checked for null and otherwise ignored, so a
 * partial rebind sets the full text again.
 */
package app.ui.delegates;

import java.util.List;

import android.view.View;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import referral.ui.UiReferralGroupHeader;
import ru.fenrania.fdocmob.R;

public final class ServiceGroupBinder extends Lambda implements Function1 {
    public final AdapterDelegateLayoutContainerViewHolder<UiReferralGroupHeader> delegateContainer;

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        AdapterDelegateLayoutContainerViewHolder<UiReferralGroupHeader> adapterDelegateContainer = this.delegateContainer;
        View view = adapterDelegateContainer.itemView;
        ((TextView) adapterDelegateContainer._$_findCachedViewById(R.id.service_choose_group_header)).setText(adapterDelegateContainer.getItem().header);
        return Unit.INSTANCE;
    }

    public ServiceGroupBinder(AdapterDelegateLayoutContainerViewHolder<UiReferralGroupHeader> adapterDelegateContainer) {
        super(1);
        this.delegateContainer = adapterDelegateContainer;
    }
}
