/*
 * Gson adapter that stores an ExperimentVariant as its integer id and rebuilds it through
 * ExperimentVariant.from when reading.
 */
package com.ralviza.houseparty.core.local_data;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import unnamed.ExperimentVariant;

public class GsonExperimentVariationAdapter implements JsonSerializer, JsonDeserializer {
    public ExperimentVariant readVariation(JsonElement variationJson) {
        // getAsInt throws if the element cannot be read as a number, so a stored variant must be a
        // JSON integer.
        return ExperimentVariant.from(variationJson.getAsInt());
    }

    public JsonElement writeVariation(ExperimentVariant variant) {
        return new JsonPrimitive(variant.getId());
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return readVariation(json);
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // Any source that is not an ExperimentVariant fails this cast with a ClassCastException.
        return writeVariation((ExperimentVariant) src);
    }
}
