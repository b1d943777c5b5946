/*
 * Shared factory that returns a new QrDataModel on each invoke; QrFullscreenDialog passes it to
 * lazy initialization.
 */
package family.choosing;

import barcode.QrDataModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ModelFactory extends Lambda implements Function0 {
    public static final ModelFactory INSTANCE = new ModelFactory();

    public ModelFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new QrDataModel();
    }
}
