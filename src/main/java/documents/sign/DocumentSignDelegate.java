package documents.sign;

import app.documents.UiDocument;

/**
 * List delegate setup: registers a binder for each created holder.
 */
public final class DocumentSignDelegate extends gd.m_2 implements fd.l_2 {
    public final fd.l_2<UiDocument, vc.j_2> onCheckClick;
    public final fd.l_2<UiDocument, vc.j_2> onEditClick;
    public final fd.l_2<UiDocument, vc.j_2> onViewClick;

    @Override
    public final Object invoke(Object o) {
        hb.a_2 holder = (hb.a_2) o;
        // The binder runs on each bind of this holder.
        holder.z(new DocumentSignBinder(holder, onCheckClick, onEditClick, onViewClick));
        return vc.j_2.a;
    }

    public DocumentSignDelegate(fd.l_2<? super UiDocument, vc.j_2> onCheckClick,
            fd.l_2<? super UiDocument, vc.j_2> onEditClick, fd.l_2<? super UiDocument, vc.j_2> onViewClick) {
        // Arity 1: receives the view holder.
        super(1);
        this.onCheckClick = (fd.l_2<UiDocument, vc.j_2>) onCheckClick;
        this.onEditClick = (fd.l_2<UiDocument, vc.j_2>) onEditClick;
        this.onViewClick = (fd.l_2<UiDocument, vc.j_2>) onViewClick;
    }

}
