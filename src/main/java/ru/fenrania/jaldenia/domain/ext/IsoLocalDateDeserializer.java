/*
 * Gson deserializer that reads a JSON element as text and turns it into a local date through
 * AppHelpers.parseLocalDate; null text yields null, and no exception is caught here.
 */
package ru.fenrania.jaldenia.domain.ext;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import app.measurement.AppHelpers;

import java.lang.reflect.Type;

public final class IsoLocalDateDeserializer implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        String text = json.getAsString();
        return text != null ? AppHelpers.parseLocalDate(text) : null;
    }
}
