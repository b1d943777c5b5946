/*
 * Holds one pixel size, computed at class load from 16 dp, which is passed on to image loading.
 */
package app.ui.delegates;

import app.ui.extensions.AppExtensions;

public final class ItemDimens {
    public static final ItemDimens NULL_HOLDER = null;
    public static final int ITEM_SPACING_PX = ((int) AppExtensions.dpToPx(16));
}
