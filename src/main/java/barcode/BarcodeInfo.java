/*
 * Read-only accessors for one detected barcode: bounds, raw value, format, corners and value type.
 */
package barcode;

import android.graphics.Point;
import android.graphics.Rect;

public interface BarcodeInfo {
    Rect getBoundingBox();

    String getRawValue();

    int getFormat();

    Point[] getCornerPoints();

    int getValueType();
}
