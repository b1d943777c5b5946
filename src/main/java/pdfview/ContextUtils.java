/*
 * Groups static helpers: four names for one call that null-checks a parameter and returns a fresh
 * LinkedHashMap, and two mappings from an OPMU form step code to its name and to its title
 * resource.
 */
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

    /**
     * A null param throws, with paramName in the message; each call returns a new map, so callers
     * never share a cache.
     */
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

    public static LinkedHashMap newCheckedMap(Object param, String paramName) {
        return newViewCache(param, paramName);
    }

    /** The name of an OPMU form step held as its code: 1 the patient page, 2 the customer page. */
    public static String nameOf(int formType) {
        switch (formType) {
            case 1:
                return "PATIENT";
            case 2:
                return "CUSTOMER";
            default:
                return "null";
        }
    }

    /** The toolbar subtitle of an OPMU form step held as its code (see nameOf). */
    public static int getFormTypeTitleRes(int formType) {
        // Only code 1 gets the patient title; any other code, 0 or 3 included, gets the customer
        // title.
        return formType == 1 ? ru.fenrania.fdocmob.R.string.opmu_step_patient : ru.fenrania.fdocmob.R.string.opmu_step_customer;
    }
}
