// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served on Maven Central):
// the legend component; this stand-in holds only its enabled flag.
package com.github.mikephil.charting.components;

/**
 * Only the base settings here, unlike the library's full Legend.
 */
public class Legend extends ComponentBase {
}
