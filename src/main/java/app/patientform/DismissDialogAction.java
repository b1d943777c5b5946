package app.patientform;

/**
 * Dismisses the owning fragment.
 */
public final class DismissDialogAction extends gd.m_2 implements fd.a_2<vc.j_2> {

    public final AddPatientFragment owner;

    public DismissDialogAction(AddPatientFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public vc.j_2 invoke() {
        // Nothing else runs before the dismiss, so this action itself saves no record fields.
        this.owner.dismiss();
        return vc.j_2.a;
    }
}
