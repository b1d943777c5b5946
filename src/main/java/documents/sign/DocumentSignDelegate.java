/*
 * Per-holder setup for the document-signing row. When invoked with a newly created view holder, it
 * registers through holder.bind a DocumentSignBinder that carries the three row callbacks, and
 * that holder's binds then run the binder. The callbacks are stored once here and shared by every
 * holder this delegate sets up.
 */
package documents.sign;

import app.documents.UiDocument;

public final class DocumentSignDelegate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<UiDocument, kotlin.Unit> onCheckClick;
    public final kotlin.jvm.functions.Function1<UiDocument, kotlin.Unit> onEditClick;
    public final kotlin.jvm.functions.Function1<UiDocument, kotlin.Unit> onViewClick;

    @Override
    public final Object invoke(Object o) {
        // The argument is cast to the view holder, so any other type fails with
        // ClassCastException.
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder holder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder) o;
        holder.bind(new DocumentSignBinder(holder, onCheckClick, onEditClick, onViewClick));
        return kotlin.Unit.INSTANCE;
    }

    public DocumentSignDelegate(kotlin.jvm.functions.Function1<? super UiDocument, kotlin.Unit> onCheckClick,
            kotlin.jvm.functions.Function1<? super UiDocument, kotlin.Unit> onEditClick, kotlin.jvm.functions.Function1<? super UiDocument, kotlin.Unit> onViewClick) {
        super(1);
        this.onCheckClick = (kotlin.jvm.functions.Function1<UiDocument, kotlin.Unit>) onCheckClick;
        this.onEditClick = (kotlin.jvm.functions.Function1<UiDocument, kotlin.Unit>) onEditClick;
        this.onViewClick = (kotlin.jvm.functions.Function1<UiDocument, kotlin.Unit>) onViewClick;
    }

}
