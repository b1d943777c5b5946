package appointments;

import itemlist.Identifiable;

public final class IntIdItem implements Identifiable {

    public final int requestId;

    public IntIdItem(int requestId) {
        this.requestId = requestId;
    }

    // The identity hash serves as the list item id.
    @Override
    public Object getId() {
        // Ids differ per instance even for equal requestId, so a recreated item never matches its
        // earlier copy.
        return hashCode();
    }
}
