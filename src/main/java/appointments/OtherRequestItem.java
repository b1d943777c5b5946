/*
 * A single shared list item whose id is always the string other_request.
 */
package appointments;

import itemlist.Identifiable;

public final class OtherRequestItem implements Identifiable {

    public static final OtherRequestItem INSTANCE = new OtherRequestItem();

    @Override
    public Object getId() {
        return "other_request";
    }
}
