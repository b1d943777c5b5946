/*
 * Zero-argument callback tied to one dialog and one member: each invoke toggles that member's
 * selection through the dialog and returns Unit, as Function0 requires.
 */
package family.choosing;

import kotlin.Unit;
import family.model.FamilyData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MemberSelectAction extends Lambda implements Function0 {
    public final FamilyChoosingDialog dialog;
    public final FamilyData member;

    public MemberSelectAction(FamilyChoosingDialog familyChoosingDialog, FamilyData familyData) {
        super(0);
        this.dialog = familyChoosingDialog;
        this.member = familyData;
    }

    @Override
    public final Object invoke() {
        this.dialog.toggleMember(this.member);
        return Unit.INSTANCE;
    }
}
