package documents.sign;

import app.documents.UiDocument;

/**
 * Passes the holder's currently bound document to the checkbox callback.
 */
public final class CheckClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1<UiDocument, kotlin.Unit> callback;
    public final hb.a_2<UiDocument> viewHolder;

    @Override
    public final Object invoke() {
        // Reads the item at click time, so a rebound holder reports its new document.
        callback.invoke(viewHolder.C());
        return kotlin.Unit.INSTANCE;
    }

    public CheckClickAction(kotlin.jvm.functions.Function1<? super UiDocument, kotlin.Unit> callback, hb.a_2<UiDocument> viewHolder) {
        super(0);
        this.callback = (kotlin.jvm.functions.Function1<UiDocument, kotlin.Unit>) callback;
        this.viewHolder = viewHolder;
    }
}
