/*
 * Click action for a row's view button. When invoked, it fetches the holder's currently bound
 * document and passes it to the callback, so the result follows the holder's latest binding rather
 * than the one present at creation.
 */
package documents.sign;

import app.documents.UiDocument;

public final class ViewClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1<UiDocument, kotlin.Unit> callback;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<UiDocument> viewHolder;

    @Override
    public final Object invoke() {
        callback.invoke(viewHolder.getItem());
        return kotlin.Unit.INSTANCE;
    }

    public ViewClickAction(kotlin.jvm.functions.Function1<? super UiDocument, kotlin.Unit> callback, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder<UiDocument> viewHolder) {
        // super(0) declares the zero-argument arity of Function0.
        super(0);
        this.callback = (kotlin.jvm.functions.Function1<UiDocument, kotlin.Unit>) callback;
        this.viewHolder = viewHolder;
    }
}
