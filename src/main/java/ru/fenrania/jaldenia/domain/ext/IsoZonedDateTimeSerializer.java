/*
 * Converts ZonedDateTime values for Gson in both directions: serialize writes
 * AppHelpers.formatIsoDateTime output as a JSON string primitive, and deserialize reads the string
 * back through AppHelpers.parseZonedDateTime, so one registration covers writing and reading.
 */
package ru.fenrania.jaldenia.domain.ext;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import app.measurement.AppHelpers;

import java.time.ZonedDateTime;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class IsoZonedDateTimeSerializer implements JsonSerializer<ZonedDateTime>, JsonDeserializer {
    @Override
    public final JsonElement serialize(ZonedDateTime src, Type typeOfSrc, JsonSerializationContext context) {
        // A null src fails here with an exception instead of being written as JSON null.
        Intrinsics.checkNotNullParameter(src, "src");
        return new JsonPrimitive(AppHelpers.formatIsoDateTime(src));
    }

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        String text = json.getAsString();
        return text != null ? AppHelpers.parseZonedDateTime(text) : null;
    }
}
