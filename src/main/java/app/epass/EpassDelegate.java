/*
 * Binds the epass list item and pushes the shared stateHeight value into status holders, either
 * during a full bind or as a cheap partial update when the adapter is notified with the
 * "updateStateHeight" payload.
 */
package app.epass;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.List;

import ui.adapter.BaseViewHolder;
import ui.adapter.ItemAdapter;

import ru.fenrania.fdocmob.R;

public final class EpassDelegate extends ItemAdapter {

    /**
     * Shared by every bound holder; a change only reaches visible rows after a full rebind or an
     * "updateStateHeight" payload notification.
     */
    public float stateHeight = 1.0f;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        // An empty payload list means a full bind; a non-empty list without "updateStateHeight"
        // changes nothing here.
        if (list.isEmpty()) {
            onBindViewHolder(baseViewHolder, i);
        } else if (list.contains("updateStateHeight")) {
            EpassStatusViewHolder epassStatusViewHolder = null;
            // Holders of any other type skip the height update.
            if (baseViewHolder instanceof EpassStatusViewHolder) {
                epassStatusViewHolder = (EpassStatusViewHolder) baseViewHolder;
            }
            if (epassStatusViewHolder != null) {
                epassStatusViewHolder.updateStateHeight(stateHeight);
            }
        }
    }

    public EpassDelegate(Function1 createViewHolder, Function2 binaryFunction) {
        super(R.layout.view_epass, createViewHolder, binaryFunction);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        super.onBindViewHolder(baseViewHolder, i);
        EpassStatusViewHolder epassStatusViewHolder = null;
        if (baseViewHolder instanceof EpassStatusViewHolder) {
            epassStatusViewHolder = (EpassStatusViewHolder) baseViewHolder;
        }
        if (epassStatusViewHolder != null) {
            epassStatusViewHolder.updateStateHeight(stateHeight);
        }
    }
}
