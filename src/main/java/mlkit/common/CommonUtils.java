/*
 * Reads the app's version code from the package manager and returns it as a string.
 */
package mlkit.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public final class CommonUtils {

  public static final b6.i_2 logger =
      new b6.i_2("CommonUtils", "");

  public static String getAppVersion(Context context) {
    try {
      return String.valueOf(
          context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
    } catch (PackageManager.NameNotFoundException e) {
      String message = "Exception thrown when trying to get app version ".concat(e.toString());
      if (logger.a(6)) {
        Log.e("CommonUtils", logger.c(message));
      }
      // A missing package is logged at error level when the logger allows level 6, and an empty
      // string is returned instead of throwing.
      return "";
    }
  }
}
