/*
 * Lists the kinds of pay row. Each carries the string resource that PayBinder shows as its label.
 */
package ui.balance.adapter;

import ru.fenrania.fdocmob.R;

public enum PayType {
    Balance(R.string.balance_pay_balance),
    Debt(R.string.balance_pay_debt),
    Analyze(R.string.balance_pay_analyze_direction),
    Course(R.string.balance_pay_course_direction),
    Invoice(R.string.balance_pay_invoices);

    public final int labelRes;

    private PayType(int labelRes) {
        this.labelRes = labelRes;
    }
}
