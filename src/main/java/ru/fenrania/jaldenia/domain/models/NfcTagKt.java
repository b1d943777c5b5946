/*
 * Parses a "code/value" string into an NfcTag by matching the numeric code against the TagType
 * values; every failure is logged and rethrown as IllegalArgumentException.
 */
package ru.fenrania.jaldenia.domain.models;

import android.util.Log;

import java.util.List;
import java.util.NoSuchElementException;

public final class NfcTagKt {
    /**
     * Создание модели NFC-метки из её представления
     */
    public static final NfcTag toNfcTag(String value, NfcTagSource source) {
        // first two parts of "type/value"
        List tagValues = kotlin.collections.CollectionsKt.take(kotlin.text.StringsKt.split(value, new String[]{"/"}, false, 0), 2);
        try {
            for (TagType type : TagType.values()) {
                // For "3/abc/x", take(2) keeps 3 and abc, and the result is built only if some
                // TagType has value 3; a missing value part, a non-numeric code or an unmatched
                // code all end in the catch.
                if (type.getValue() == Integer.parseInt((String) tagValues.get(0))) {
                    return new NfcTag(type, (String) tagValues.get(1), source);
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        } catch (Exception e) {
            Log.w("MEDAPP", e);
            throw new IllegalArgumentException("Метка не опознана");
        }
    }
}
