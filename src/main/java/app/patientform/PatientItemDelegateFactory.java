package app.patientform;

import ui.taxdeduction.UiTaxDeductionUser;

/**
 * Binds a {@link PatientItemDelegate} to the provided container and callback.
 *
 * @param callback invoked when a patient item is clicked
 */
public final class PatientItemDelegateFactory extends gd.m_2
        implements fd.l_2<hb.a_2<UiTaxDeductionUser>, vc.j_2> {

    public final fd.l_2<UiTaxDeductionUser, vc.j_2> callback;

    public PatientItemDelegateFactory(fd.l_2<? super UiTaxDeductionUser, vc.j_2> callback) {
        super(1);
        this.callback = (fd.l_2<UiTaxDeductionUser, vc.j_2>) callback;
    }

    @Override
    public vc.j_2 invoke(hb.a_2<UiTaxDeductionUser> param) {
        yc.f_2.m(param, "$this$adapterDelegateLayoutContainer");
        // Each container gets its own PatientItemDelegate, holding that container and the shared
        // click callback.
        param.z(new PatientItemDelegate(param, this.callback));
        return vc.j_2.a;
    }
}
