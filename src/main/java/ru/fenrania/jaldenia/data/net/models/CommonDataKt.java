/*
 * Date pattern of a four-digit year, a two-digit month and a two-digit day, separated by hyphens.
 */
package ru.fenrania.jaldenia.data.net.models;

public final class CommonDataKt {
    public static final String SERVER_DATE_FORMAT = "yyyy-MM-dd";
}
