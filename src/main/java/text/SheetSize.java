/*
 * Mutable holder: height stays 0 until the dialog assigns it.
 */
package text;

/**
 * Size of a bottom sheet; the dialog sets the height (px) when it lays out its view.
 */
public final class SheetSize {
    public int height;
}
