/*
 * View contract that accepts a collection of Long ids and also inherits DismissListener.
 */
package app.promotions.filter;

import app.dialog.DismissListener;

import java.util.Collection;

public interface SelectableIdsView extends DismissListener {
    void setIds(Collection<Long> ids);
}
