/*
 * Extends an edge shape with five public float fields sized for a FAB cradle; no methods.
 */
package app.bottomappbar;

public final class BottomAppBarCradleState extends shape.EdgeShape implements Cloneable {

      public float fabDiameter;

      public float fabMargin;

      public float cradleHorizontalOffset;

      public float cradleVerticalOffset;

      public float cradleCornerRadius;

}
