/*
 * Sets up a horizontal pager so neighbouring pages peek in, and also serves as a singleton
 * flag-value provider. The pager keeps one page each side alive offscreen and shifts pages with a
 * transformer. An item decoration adds the spacing.
 */
package app.measurement;

import androidx.viewpager2.widget.ViewPager2;

import app.analytics.SettingsSupplier;
import app.decorations.PageSpacingDecoration;
import app.transformers.OffsetPageTransformer;
import app.ui.extensions.AppExtensions;

public final class PagerConfigurator implements ValueProvider {
    public static final PagerConfigurator INSTANCE = new PagerConfigurator();

    public static void configure(ViewPager2 pager) {
        // Both values are 16dp converted to pixels for the current display.
        int pageMargin = (int) AppExtensions.dpToPx(16);
        int offset = (int) AppExtensions.dpToPx(16);
        pager.setOffscreenPageLimit(1);
        // The transformer offset is margin plus offset, so neighbours shift by about 32dp worth of
        // pixels.
        pager.setPageTransformer(new OffsetPageTransformer(pageMargin + offset));
        PageSpacingDecoration decoration = new PageSpacingDecoration(offset);
        pager.addItemDecoration(decoration);
    }

    /**
     * Returns the current value from the shared settings supplier each time it is called.
     */
    @Override
    public Object getValue() {
        ConfigFlag firstFlag = MeasurementFlags.firstFlag;
        return SettingsSupplier.instance.get().value();
    }
}
