/*
 * Checks that the view is non-null, using paramName in the failure, and returns a new empty
 * LinkedHashMap; the view is not otherwise used.
 */
package brinerex;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class MapUtilsKt {
  public static LinkedHashMap createMap(View $this$createMap, String paramName) {
    Intrinsics.checkNotNullParameter($this$createMap, paramName);
    return new LinkedHashMap<>();
  }
}
