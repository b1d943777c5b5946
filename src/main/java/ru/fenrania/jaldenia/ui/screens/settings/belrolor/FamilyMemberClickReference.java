/*
 * Handles a tap on a family member row by building a bottom-sheet menu of actions for that member.
 * The member's flags decide which entries appear, and each entry holds an action bound to the
 * fragment and the member. If no entry applies, no sheet is shown.
 */
package ru.fenrania.jaldenia.ui.screens.settings.belrolor;

import family.model.FamilyData;

import belrolor.ui.BelroLorChangeNicknameAction;
import belrolor.ui.BelroLorRemoveMemberAction;
import belrolor.ui.BelroLorRevokeAccessAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.listbottomsheet.ListBottomSheetDialogFragment;
import app.listbottomsheet.PresetListBottomSheetData;

import kotlin.Unit;

public final class FamilyMemberClickReference extends FunctionReferenceImpl implements Function1 {

    @Override
    public final Object invoke(Object member) {

        FamilyData familyMember = (FamilyData) member;
        Intrinsics.checkNotNullParameter(familyMember, "p0");
        BelroLorFragment belroLorFragment = (BelroLorFragment) this.receiver;
        Objects.requireNonNull(belroLorFragment);

        ArrayList items = new ArrayList();
        // A member who is not selected gets the switch-to-member entry.
        if (!familyMember.isSelected) {
            items.add(new PresetListBottomSheetData(ru.fenrania.fdocmob.R.string.family_access_switch_between_family_members, 0, new BelroLorRevokeAccessAction(belroLorFragment, familyMember), 14));
        }

        // An editable nickname adds both change-nickname and remove-member entries, and the remove
        // entry uses the alert text color. For example, a selected member with an editable
        // nickname gets 2 entries, and an unselected member with a fixed nickname gets 1.
        if (familyMember.isNicknameEditable) {
            items.add(new PresetListBottomSheetData(ru.fenrania.fdocmob.R.string.family_access_change_nickname, 0, new BelroLorChangeNicknameAction(belroLorFragment, familyMember), 14));
            items.add(new PresetListBottomSheetData(ru.fenrania.fdocmob.R.string.family_access_remove_from_family_members, ru.fenrania.fdocmob.R.color.alert_text, new BelroLorRemoveMemberAction(belroLorFragment, familyMember), 12));
        }

        // A selected member with a fixed nickname gets an empty list, so nothing is shown.
        if (!items.isEmpty()) {
            ListBottomSheetDialogFragment dialog = new ListBottomSheetDialogFragment(familyMember.firstName);
            dialog.setItems(items);
            dialog.show(belroLorFragment.getParentFragmentManager(), "familyMember");
        }

        return Unit.INSTANCE;
    }

    public FamilyMemberClickReference(Object receiver) {
        // Describes the fragment method this reference stands for: one parameter, receiver, name
        // and signature.
        super(1, receiver, BelroLorFragment.class, "onFamilyMemberClick", "onFamilyMemberClick(Lru/fenrania/jaldenia/ui/screens/home/model/FamilyData;)V", 0);
    }
}
