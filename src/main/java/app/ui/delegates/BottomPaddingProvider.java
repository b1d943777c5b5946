/*
 * Supplies the direction list's bottom padding: 84 dp converted to pixels and truncated to an int,
 * through one shared zero-argument function instance.
 */
package app.ui.delegates;

import app.ui.extensions.AppExtensions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BottomPaddingProvider extends Lambda implements Function0 {

    public static final BottomPaddingProvider INSTANCE = new BottomPaddingProvider();

    public BottomPaddingProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return (int) AppExtensions.dpToPx(84);
    }
}
