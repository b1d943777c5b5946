/*
 * Callbacks that receive the UiFamilyMember whose avatar or name was tapped.
 */
package family.ui;

import family.model.UiFamilyMember;

public interface FamilyItemListener {
    void onItemAvatarClick(UiFamilyMember uiFamilyMember);

    void onItemNameClick(UiFamilyMember uiFamilyMember);
}
