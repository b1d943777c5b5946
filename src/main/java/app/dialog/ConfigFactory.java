/*
 * Kotlin no-arg function that returns a new SheetSize on each invoke; BaseMvpBottomSheetDialog
 * passes it to DataMapper.lazyInit for its shared sheet config.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import text.SheetSize;

public final class ConfigFactory extends Lambda<Object> implements Function0<Object> {
    public static final ConfigFactory INSTANCE = new ConfigFactory();

    public ConfigFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SheetSize();
    }
}
