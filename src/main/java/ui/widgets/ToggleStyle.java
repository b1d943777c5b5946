/*
 * Two toggle appearances, each pairing fill, text and stroke color resource ids with the enabled
 * flag.
 */
package ui.widgets;

import ru.fenrania.fdocmob.R;

public enum ToggleStyle {
    Enabled(android.R.color.white, android.R.color.white, R.color.cerulean, true),
    Disabled(R.color.casper, R.color.casper, R.color.athens_gray, false);

    /**
     * Fill and text share one color in both styles, and only the stroke differs from them.
     */
    public final int fillColor;
    public final int textColor;
    public final int strokeColor;
    public final boolean enabled;

    ToggleStyle(int fillColor, int textColor, int strokeColor, boolean enabled) {
        this.fillColor = fillColor;
        this.textColor = textColor;
        this.strokeColor = strokeColor;
        this.enabled = enabled;
    }
}
