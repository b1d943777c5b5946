/*
 * Stateless row-view creator for group headers: it casts the first argument to the parent
 * ViewGroup and unboxes the second as an int. It passes both, with false, to ViewInflater.inflate
 * and returns the result.
 */
package app.ui.delegates;

import android.view.ViewGroup;

import app.invoices.ViewInflater;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ServiceGroupInflater extends Lambda implements Function2 {
    public static final ServiceGroupInflater INSTANCE = new ServiceGroupInflater();

    public ServiceGroupInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewGroup viewGroup = (ViewGroup) obj;
        return ViewInflater.inflate(viewGroup, "parent", ((Number) obj2).intValue(), viewGroup, false, "LayoutInflater.from(pare…          false\n        )");
    }
}
