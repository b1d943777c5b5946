/*
 * Shared stateless inflater for the patient row: casts the parent to ViewGroup and the layout id
 * from Number, then passes both with false to ViewInflater.inflate and returns its result.
 */
package ui.taxdeduction;

import android.view.ViewGroup;

import app.invoices.ViewInflater;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class PatientItemInflater extends Lambda implements Function2 {
    public static final PatientItemInflater INSTANCE = new PatientItemInflater();

    public PatientItemInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object parentView, Object layoutRes) {
        ViewGroup parent = (ViewGroup) parentView;
        return ViewInflater.inflate(parent, "parent", ((Number) layoutRes).intValue(), parent, false, "LayoutInflater.from(pare…          false\n        )");
    }
}
