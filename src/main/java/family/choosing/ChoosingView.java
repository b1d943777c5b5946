/*
 * Callback contract that receives sets of FamilyData to display, on top of the callbacks it takes
 * from DismissListener.
 */
package family.choosing;

import app.dialog.DismissListener;

import java.util.Set;

import family.model.FamilyData;

public interface ChoosingView extends DismissListener {
    void showAccessMembers(Set<FamilyData> set);

    void showSelectedMembers(Set<FamilyData> set);
}
