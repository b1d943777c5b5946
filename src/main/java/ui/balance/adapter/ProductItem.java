/*
 * Models one product row with an id, a title and a subtitle, and the constructor rejects null
 * strings. getId exposes the id alone, while equals and hashCode compare all three fields, so
 * equal ids do not mean equal items.
 */
package ui.balance.adapter;

import itemlist.Identifiable;
import android.support.v4.media.c_2;
import strings.StringBuilders;
import hashing.StringHashing;

public final class ProductItem implements Identifiable {
    public final long productId;
    public final String subtitle;
    public final String title;

    @Override
    public String toString() {
        StringBuilder builder = c_2.i("UiProductItem(productId=");
        builder.append(this.productId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", subtitle=");
        return StringBuilders.closeWith(builder, this.subtitle, ')');
    }

    public ProductItem(long productId, String title, String subtitle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        // Because title and subtitle are non-null here, hashCode can call subtitle.hashCode()
        // without a check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.productId = productId;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductItem)) {
            return false;
        }
        ProductItem other = (ProductItem) obj;
        if (this.productId != other.productId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, other.subtitle)) {
            return false;
        }
        return true;
    }

    @Override
    public Object getId() {
        return Long.valueOf(this.productId);
    }

    @Override
    public int hashCode() {
        long j = this.productId;
        // The id's two 32-bit halves are XORed, as in Long.hashCode. For example, productId 1L<<32
        // gives 1, which is multiplied by 31 before StringHashing mixes in the title and the
        // subtitle's hash is added.
        return this.subtitle.hashCode() + StringHashing.combineHash(this.title, ((int) (j ^ (j >>> 32))) * 31, 31);
    }
}
