/*
 * Fills one row of the signing list from its UiDocument and wires the row's click targets. Called
 * with payloads that it ignores, it sets the checkbox selection, shows or hides the edit and view
 * buttons, writes the title, type and count, and builds a spaced description. It then attaches
 * fresh click actions. Each action reads holder.getItem() only when clicked, so listeners
 * re-attached on every bind always report the row's current document.
 */
package documents.sign;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.documents.UiDocument;
import app.ui.ViewUtils;

import java.util.ArrayList;

import ru.fenrania.fdocmob.R;

public final class DocumentSignBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<UiDocument> viewHolder;
    public final kotlin.jvm.functions.Function1<UiDocument, kotlin.Unit> onCheckClick;
    public final kotlin.jvm.functions.Function1<UiDocument, kotlin.Unit> onEditClick;
    public final kotlin.jvm.functions.Function1<UiDocument, kotlin.Unit> onViewClick;

    @Override
    public final Object invoke(Object payloads) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<UiDocument> holder = viewHolder;
        View itemView = holder.itemView;
        kotlin.jvm.functions.Function1<UiDocument, kotlin.Unit> onCheckClick = this.onCheckClick;
        kotlin.jvm.functions.Function1<UiDocument, kotlin.Unit> onEditClick = this.onEditClick;
        kotlin.jvm.functions.Function1<UiDocument, kotlin.Unit> onViewClick = this.onViewClick;
        //Bind
        //Checkbox
        ((ImageView) itemView.findViewById(R.id.documents_sign_item_check)).setSelected(holder.getItem().selected);
        //Edit button
        View editButton = (ImageView) holder.findViewById(R.id.documents_sign_item_edit);
        boolean canSign = holder.getItem().canSign();
        int index = 0;
        // GONE takes the hidden button out of the layout, so it leaves no empty space in the row.
        editButton.setVisibility(canSign ? View.VISIBLE : View.GONE);
        //View button
        View viewButton = (TextView) itemView.findViewById(R.id.documents_sign_item_view);
        viewButton.setVisibility(holder.getItem().canEdit() ? View.VISIBLE : View.GONE);
        //Title (Document name)
        ((TextView) itemView.findViewById(R.id.documents_sign_item_title))
                .setText(holder.getItem().data.getDocName());
        //Subtitle (Document type name)
        ((TextView) itemView.findViewById(R.id.documents_sign_item_subtitle))
                .setText(holder.getItem().data.getEsignDocType());
        //Counter of document with same name
        ((TextView) itemView.findViewById(R.id.documents_sign_item_counter))
                .setText(holder.getString(R.string.documents_sign_count_label,
                Integer.valueOf(holder.getItem().data.getCountDoc())));
        //Document description
        Iterable lines = kotlin.text.StringsKt.split(holder.getItem().data.getDescription(), new String[]{"\r\n"}, false, 0);
        // The description is split only on "\r\n", so a lone "\n" stays inside a line. The list is
        // presized from the split result, with 10 as the fallback capacity.
        ArrayList<String> list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(lines, 10));
        for (String line : (Iterable<String>) lines) {
            // removePrefix strips at most one leading "-", so "--x" becomes "-x", and lines
            // without a dash stay unchanged.
            list.add(kotlin.text.StringsKt.removePrefix(line, (CharSequence) "-"));
        }
        // Example: "-A\r\n-B" gives lines A and B and the text "A\n\nB", where the second newline
        // is scaled to 0.75 size for a shorter gap. The last entry gets no trailing newlines. An
        // empty description splits into one empty line and yields empty text.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (Object item : list) {
            int nextIndex = index + 1;
            // index starts at 0 and can only turn negative by wrapping past Integer.MAX_VALUE, in
            // which case throwIndexOverflow ends the loop.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            builder.append((String) item);
            // getLastIndex is size minus one, so separators go only between entries.
            if (index < kotlin.collections.CollectionsKt.getLastIndex(list)) {
                builder.append("\n");
                // Reduced-height blank line between description entries
                RelativeSizeSpan span = new RelativeSizeSpan(0.75F);
                // start is taken after the first newline, so the span covers only the second one.
                int start = builder.length();
                builder.append("\n");
                builder.setSpan(span, start, builder.length(), 17);
            }
            index = nextIndex;
        }
        // SpannedString keeps a fixed copy of the builder's text and spans for the TextView.
        SpannedString description = new SpannedString(builder);
        ((TextView) itemView.findViewById(R.id.documents_sign_item_description))
                .setText(description, TextView.BufferType.SPANNABLE);
        //Setup onClick callbacks
        //Checkbox click callback
        ImageView checkView = (ImageView) itemView.findViewById(R.id.documents_sign_item_check);
        // Listeners are replaced on every bind. The actions hold the holder rather than the item,
        // so a click reports whatever the holder is bound to at that moment.
        ViewUtils.setOnClick(checkView, new CheckClickAction(onCheckClick, holder));
        //Edit button click callback
        ImageView editView = (ImageView) holder.findViewById(R.id.documents_sign_item_edit);
        ViewUtils.setOnClick(editView, new EditClickAction(onEditClick, holder));
        //View button click callback
        TextView viewView = (TextView) itemView.findViewById(R.id.documents_sign_item_view);
        ViewUtils.setOnClick(viewView, new ViewClickAction(onViewClick, holder));
        return kotlin.Unit.INSTANCE;
    }

    public DocumentSignBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<UiDocument> viewHolder, kotlin.jvm.functions.Function1<? super UiDocument, kotlin.Unit> onCheckClick,
            kotlin.jvm.functions.Function1<? super UiDocument, kotlin.Unit> onEditClick, kotlin.jvm.functions.Function1<? super UiDocument, kotlin.Unit> onViewClick) {
        // super(1) gives the arity for the single payloads argument.
        super(1);
        this.viewHolder = viewHolder;
        this.onCheckClick = (kotlin.jvm.functions.Function1<UiDocument, kotlin.Unit>) onCheckClick;
        this.onEditClick = (kotlin.jvm.functions.Function1<UiDocument, kotlin.Unit>) onEditClick;
        this.onViewClick = (kotlin.jvm.functions.Function1<UiDocument, kotlin.Unit>) onViewClick;
    }
}
