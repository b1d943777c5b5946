/*
 * The two receive options, Filial and Email, each holding the string resource id of its label.
 */
package ui.taxdeduction;

import ru.fenrania.fdocmob.R;

public enum ReceiveType {
    Filial(R.string.tax_deduction_detail_receive_type_filial),
    Email(R.string.tax_deduction_detail_receive_type_email);

    public final int labelRes;

    ReceiveType(int labelRes) {
        this.labelRes = labelRes;
    }
}
