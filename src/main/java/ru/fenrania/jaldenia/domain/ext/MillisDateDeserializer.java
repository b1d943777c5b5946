/*
 * Gson deserializer that turns an ISO date-time string into epoch milliseconds: it parses the text
 * as a zoned date-time, converts it with DatesKt.toEpochMillis and boxes the result as a Long;
 * null text gives null.
 */
package ru.fenrania.jaldenia.domain.ext;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import dates.DatesKt;

import java.lang.reflect.Type;

public final class MillisDateDeserializer implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        String text = json.getAsString();
        if (text != null) {
            return Long.valueOf(DatesKt.toEpochMillis(DatesKt.parseZonedDateTime(text)));
        }
        return null;
    }
}
