package documents.sign;

import app.documents.UiDocument;

/**
 * Passes the holder's currently bound document to the checkbox callback.
 */
public final class CheckClickAction extends gd.m_2 implements fd.a_2 {
    public final fd.l_2<UiDocument, vc.j_2> callback;
    public final hb.a_2<UiDocument> viewHolder;

    @Override
    public final Object invoke() {
        // Reads the item at click time, so a rebound holder reports its new document.
        callback.invoke(viewHolder.C());
        return vc.j_2.a;
    }

    public CheckClickAction(fd.l_2<? super UiDocument, vc.j_2> callback, hb.a_2<UiDocument> viewHolder) {
        super(0);
        this.callback = (fd.l_2<UiDocument, vc.j_2>) callback;
        this.viewHolder = viewHolder;
    }
}
