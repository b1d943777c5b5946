/*
 * Models one operation row: an id, a type, a title and a subtitle. The constructor requires all of
 * them to be non-null. getId returns the id alone, while equals and hashCode compare every field,
 * so two items with equal ids can still be unequal.
 */
package ui.balance.adapter;

import ru.fenrania.jaldenia.domain.models.TypeIdData;

import itemlist.Identifiable;
import android.support.v4.media.c_2;
import strings.StringBuilders;
import hashing.StringHashing;

public final class OperationItem implements Identifiable {
    public final long operationId;
    public final String subtitle;
    public final String title;
    public final TypeIdData typeId;

    @Override
    public String toString() {
        StringBuilder builder = c_2.i("UiOperationItem(operationId=");
        builder.append(this.operationId);
        builder.append(", typeId=");
        builder.append(this.typeId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", subtitle=");
        return StringBuilders.closeWith(builder, this.subtitle, ')');
    }

    public OperationItem(long operationId, TypeIdData typeId, String title, String subtitle) {
        // A null typeId, title or subtitle throws here, which lets equals and hashCode dereference
        // them without checks.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeId, "typeId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.operationId = operationId;
        this.typeId = typeId;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperationItem)) {
            return false;
        }
        OperationItem other = (OperationItem) obj;
        if (this.operationId != other.operationId) {
            return false;
        }
        // typeId is compared by reference, not with equals.
        if (this.typeId != other.typeId) {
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
        return Long.valueOf(this.operationId);
    }

    @Override
    public int hashCode() {
        // XORing the long's halves folds it to an int, as Long.hashCode does. For example,
        // operationId 5 gives 5. That value is multiplied by 31 and added to typeId's hash, and
        // then the title and subtitle are mixed in.
        long j = this.operationId;
        return this.subtitle.hashCode() + StringHashing.combineHash(this.title, (this.typeId.hashCode() + (((int) (j ^ (j >>> 32))) * 31)) * 31, 31);
    }
}
