package app.invoices;

import functions.BinaryFunction;

import lambdas.LambdaBase;

/**
 * Creates header views by inflating the given layout id without attaching it to the parent.
 */
public final class InvoiceHeaderViewFactory extends LambdaBase implements BinaryFunction {
    public static final InvoiceHeaderViewFactory INSTANCE = new InvoiceHeaderViewFactory();

    @Override
    public final Object invoke(Object parent, Object layoutId) {
        android.view.ViewGroup viewGroup = (android.view.ViewGroup) parent;
        return ViewInflater.inflate(viewGroup, "parent", ((Number) layoutId).intValue(), viewGroup, false, "LayoutInflater.from(pare\u2026          false\n        )");
    }

    public InvoiceHeaderViewFactory() {
        super(2);
    }
}
