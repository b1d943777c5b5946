/*
 * List item for the add button, always identified by the fixed id "AddButton".
 */
package app.ui.attachments;

import itemlist.Identifiable;

public final class AddButtonItem implements Identifiable {

    @Override
    public Object getId() {
        return "AddButton";
    }
}
