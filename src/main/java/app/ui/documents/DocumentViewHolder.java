/*
 * Fills one document row from a UiDocument: the status icon and label come from
 * DocumentStatusResources keyed by the item's status, the title comes from its data, and the arrow
 * and row click exist only when the item can be edited.
 */
package app.ui.documents;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.documents.UiDocument;

import documentstatus.DocumentStatusResources;

import kotlin.jvm.functions.Function2;

import ru.fenrania.fdocmob.R;

import ui.adapter.BaseViewHolder;

import kotlin.Unit;

public final class DocumentViewHolder extends BaseViewHolder<UiDocument> {
    public DocumentViewHolder(View view) {
        super(view);
    }

    @Override // ui.adapter.BaseViewHolder
    public final void bind(UiDocument uiDocument, int i, Function2<? super UiDocument, ? super Integer, Unit> binaryFunction) {
        UiDocument item = uiDocument;
        View view = this.itemView;
        ((ImageView) view.findViewById(R.id.profile_document_item_status_icon)).setImageResource(DocumentStatusResources.getIcon(item.status));
        ((TextView) view.findViewById(R.id.profile_document_item_status_label)).setText(DocumentStatusResources.getLabel(item.status));
        ((TextView) view.findViewById(R.id.profile_document_item_title)).setText(item.data.getDocName());
        boolean canEdit = item.canEdit();
        View profile_document_item_arrow = (ImageView) view.findViewById(R.id.profile_document_item_arrow);
        // Android's 0 is VISIBLE and 8 is GONE, so a read-only row hides the arrow and its space
        // collapses.
        profile_document_item_arrow.setVisibility(item.canEdit() ? 0 : 8);
        // A recycled view keeps any listener set on an earlier bind, so this path clears
        // it for non-editable items.
        if (canEdit) {
            // Type 0 makes the listener cast the item to UiDocument and pass it with position i to
            // binaryFunction, doing nothing when that function is null.
            view.setOnClickListener(new ItemClickListener(binaryFunction, uiDocument, i, 0));
        } else {
            view.setOnClickListener(null);
        }
    }
}
