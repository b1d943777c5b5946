package app.ui.delegates;

import java.util.List;

import android.view.View;
import android.widget.TextView;

import adapterdelegates.AdapterDelegateContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import referral.ui.UiReferralGroupHeader;
import ru.fenrania.fdocmob.R;

/**
 * Binds a group header row by setting its text from the current item's header.
 */
public final class ServiceGroupBinder extends Lambda implements Function1 {
    public final AdapterDelegateContainer<UiReferralGroupHeader> delegateContainer;

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        AdapterDelegateContainer<UiReferralGroupHeader> adapterDelegateContainer = this.delegateContainer;
        // This local is unused; the text view is found through the cached lookup.
        View view = adapterDelegateContainer.itemView;
        ((TextView) adapterDelegateContainer.findCachedViewById(R.id.service_choose_group_header)).setText(adapterDelegateContainer.getItem().header);
        return Unit.INSTANCE;
    }

    public ServiceGroupBinder(AdapterDelegateContainer<UiReferralGroupHeader> adapterDelegateContainer) {
        super(1);
        this.delegateContainer = adapterDelegateContainer;
    }
}
