package ui.taxdeduction;

import android.view.ViewGroup;

import app.invoices.ViewInflater;

import functions.BinaryFunction;

import lambdas.LambdaBase;

/**
 * Creates the row view for a layout resource, taking the parent ViewGroup and the resource id.
 */
public final class PatientItemInflater extends LambdaBase implements BinaryFunction {
    public static final PatientItemInflater INSTANCE = new PatientItemInflater();

    public PatientItemInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object parentView, Object layoutRes) {
        ViewGroup parent = (ViewGroup) parentView;
        // The view is inflated with the parent for layout params but not attached (false), since
        // the RecyclerView attaches rows itself.
        return ViewInflater.inflate2(parent, "parent", ((Number) layoutRes).intValue(), parent, false, "LayoutInflater.from(pare…          false\n        )");
    }
}
