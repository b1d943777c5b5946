package pdfview;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * The parameter check and the empty view cache that custom views start with: each call checks
 * that the named parameter is not null and returns a new, empty cache of views by id.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static LinkedHashMap newViewCache(Object param, String paramName) {
        Intrinsics.checkNotNullParameter(param, paramName);
        return new LinkedHashMap();
    }

    public static LinkedHashMap createViewCache(Object param, String paramName) {
        return newViewCache(param, paramName);
    }

    public static LinkedHashMap createViewMap(Object param, String paramName) {
        return newViewCache(param, paramName);
    }
}
