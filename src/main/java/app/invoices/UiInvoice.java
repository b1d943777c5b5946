/*
 * Immutable display model for one invoice row, compared by value. equals and hashCode cover all
 * seven fields. type and title must be non-null, while subtitle, priceComment and subtypeId may be
 * null, and the six-argument constructor leaves subtypeId null. getId returns only the invoice id,
 * boxed as a Long.
 */
package app.invoices;

import kotlin.jvm.internal.Intrinsics;

import itemlist.Identifiable;

import ru.fenrania.jaldenia.domain.models.InvoiceType;
import ru.fenrania.jaldenia.domain.models.SubtypeIdData;

import hashing.StringHashing;

public final class UiInvoice implements Identifiable {

    public final long invoiceId;
    public final InvoiceType type;
    public final String title;
    public final String subtitle;
    public final float price;
    /**
     * Optional. When it is null, InvoiceItemBinder hides the row's count view.
     */
    public final String priceComment;
    public final SubtypeIdData subtypeId;


    @Override
    public final int hashCode() {
        long j = this.invoiceId;
        // The long id is folded to 32 bits by XOR of its high and low halves. For example, id 1
        // gives 1, and id 2^32 also gives 1. Such ids therefore collide in the hash, but equals
        // still tells them apart.
        int typeHash = (this.type.hashCode() + ((int) (j ^ (j >>> 32))) * 31) * 31;
        int titleHash = StringHashing.combine(this.title, typeHash, 31);
        String subtitle = this.subtitle;
        int subtitleHash = (titleHash + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        // Hashing the float bits matches Float.compare in equals: 0.0f and -0.0f hash differently,
        // and every NaN hashes alike.
        int m2 = (Float.floatToIntBits(this.price) + subtitleHash) * 31;
        String str = this.priceComment;
        int n10 = (m2 + (str == null ? 0 : str.hashCode())) * 31;
        SubtypeIdData subtypeId = this.subtypeId;
        return n10 + (subtypeId != null ? subtypeId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = android.support.v4.media.c_2.i("UiInvoice(id=");
        sb2.append(this.invoiceId);
        sb2.append(", type=");
        sb2.append(this.type);
        sb2.append(", title=");
        sb2.append(this.title);
        sb2.append(", subtitle=");
        sb2.append(this.subtitle);
        sb2.append(", price=");
        sb2.append(this.price);
        sb2.append(", priceComment=");
        sb2.append(this.priceComment);
        sb2.append(", subtypeId=");
        sb2.append(this.subtypeId);
        sb2.append(')');
        return sb2.toString();
    }

    public UiInvoice(long id, InvoiceType invoiceType,
                     String title, String subtitle, float price, String priceComment) {
        this(id, invoiceType, title, subtitle, price, priceComment,
                null);
    }

    public UiInvoice(long id, InvoiceType invoiceType,
                     String title, String subtitle, float price, String priceComment,
                     SubtypeIdData subtypeId) {
        // Rejects a null type or title up front. hashCode calls type.hashCode() with no null
        // check.
        Intrinsics.checkNotNullParameter(invoiceType, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        this.invoiceId = id;
        this.type = invoiceType;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.priceComment = priceComment;
        this.subtypeId = subtypeId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof UiInvoice)) {
            return false;
        } else {
            UiInvoice uiInvoice = (UiInvoice) object;
            if (this.invoiceId != uiInvoice.invoiceId) {
                return false;
            } else if (this.type != uiInvoice.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, uiInvoice.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subtitle, uiInvoice.subtitle)) {
                return false;
            } else if (Float.compare(this.price, uiInvoice.price) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.priceComment, uiInvoice.priceComment)) {
                return false;
            } else {
                // subtypeId is compared by reference. Two invoices match here only when they share
                // the same SubtypeIdData object or both have none.
                return this.subtypeId == uiInvoice.subtypeId;
            }
        }
    }

    @Override
    public final Object getId() {
        // Identity is the id alone, so two versions of the same invoice share an id while equals
        // tells them apart by content.
        return Long.valueOf(this.invoiceId);
    }

}
