/*
 * Gson deserializer that reads a JSON element as text and parses it into a zoned date-time with
 * DatesKt.parseZonedDateTime, returning null when the text is null.
 */
package ru.fenrania.jaldenia.domain.ext;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import dates.DatesKt;

import java.lang.reflect.Type;

public final class IsoDateDeserializer implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        String text = json.getAsString();
        return text != null ? DatesKt.parseZonedDateTime(text) : null;
    }
}
