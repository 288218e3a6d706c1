/*
 * Converts SafetyNetResponse to and from a flat JSON object for Gson, acting as both its
 * serializer and deserializer. Both directions use the same keys, including "apkCertificate" for
 * apkCertificateDigestSha256 and "apkDigest" for apkDigestSha256. serialize writes "" for null
 * strings and an empty array for a null digest list and leaves out advice when it is null.
 * deserialize therefore finds every key except advice, so a round trip turns a null nonce into ""
 * but keeps a null advice as null.
 */
package com.ralviza.houseparty.core.sync.security;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewExtensions;

public final class GsonSafetyNetResponseSerializerAdapter implements JsonSerializer<SafetyNetResponse>, JsonDeserializer<SafetyNetResponse> {
    @Override 
    public JsonElement serialize(SafetyNetResponse safetyNetResponse, Type type, JsonSerializationContext jsonSerializationContext) {
        // Each of the three checks throws if its argument is null, before any JSON is built.
        Intrinsics.checkNotNullParameter(safetyNetResponse, "src");
        Intrinsics.checkNotNullParameter(type, "typeOfSrc");
        Intrinsics.checkNotNullParameter(jsonSerializationContext, "context");
        JsonObject jsonObject = new JsonObject();
        // A null nonce is written as "" so that the key is always present, because deserialize
        // requires it.
        String str = safetyNetResponse.nonce;
        if (str == null) {
            str = "";
        }
        jsonObject.addProperty("nonce", str);
        jsonObject.addProperty("timestampMs", Long.valueOf(safetyNetResponse.timestampMs));
        String str2 = safetyNetResponse.apkPackageName;
        if (str2 == null) {
            str2 = "";
        }
        jsonObject.addProperty("apkPackageName", str2);
        JsonArray jsonArray = new JsonArray();
        // The digests are appended in iteration order; a null list still produces an empty array
        // under the key, which deserialize needs.
        Iterable<String> iterable = safetyNetResponse.apkCertificateDigestSha256;
        if (iterable != null) {
            for (String str3 : iterable) {
                jsonArray.add(str3);
            }
        }
        jsonObject.add("apkCertificate", jsonArray);
        String str4 = safetyNetResponse.apkDigestSha256;
        if (str4 == null) {
            str4 = "";
        }
        jsonObject.addProperty("apkDigest", str4);
        jsonObject.addProperty("isCtsProfileMatch", Boolean.valueOf(safetyNetResponse.isCtsProfileMatch));
        jsonObject.addProperty("isBasicIntegrity", Boolean.valueOf(safetyNetResponse.isBasicIntegrity));
        // advice is the only optional key; leaving it out when null lets deserialize's has check
        // return null for it.
        String str5 = safetyNetResponse.advice;
        if (str5 != null) {
            jsonObject.addProperty("advice", str5);
        }
        return jsonObject;
    }

    @Override 
    public SafetyNetResponse deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        Intrinsics.checkNotNullParameter(jsonElement, "jsonElement");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(jsonDeserializationContext, "jsonDeserializationContext");
        // Anything that is not a JSON object (an array, a primitive or JsonNull), and an empty
        // object {}, yields null instead of a response.
        JsonObject jsonObject = (JsonObject) (jsonElement instanceof JsonObject ? jsonElement : null);
        if (jsonObject == null || jsonObject.size() == 0) {
            return null;
        }
        // A missing key gives null from getAsJsonPrimitive and the following check throws; a key
        // that holds an object or array fails the cast inside Gson.
        JsonPrimitive asJsonPrimitive = jsonObject.getAsJsonPrimitive("nonce");
        Intrinsics.checkNotNullExpressionValue(asJsonPrimitive, "jsonObject.getAsJsonPrimitive(\"nonce\")");
        String asString = asJsonPrimitive.getAsString();
        Intrinsics.checkNotNullExpressionValue(asString, "jsonObject.getAsJsonPrimitive(\"nonce\").asString");
        JsonPrimitive asJsonPrimitive2 = jsonObject.getAsJsonPrimitive("timestampMs");
        Intrinsics.checkNotNullExpressionValue(asJsonPrimitive2, "jsonObject.getAsJsonPrimitive(\"timestampMs\")");
        // getAsLong also parses a string primitive, so "1500" becomes 1500, while "abc" throws
        // NumberFormatException.
        long asLong = asJsonPrimitive2.getAsLong();
        JsonPrimitive asJsonPrimitive3 = jsonObject.getAsJsonPrimitive("apkPackageName");
        Intrinsics.checkNotNullExpressionValue(asJsonPrimitive3, "jsonObject.getAsJsonPrimitive(\"apkPackageName\")");
        String asString2 = asJsonPrimitive3.getAsString();
        Intrinsics.checkNotNullExpressionValue(asString2, "jsonObject.getAsJsonPrim…apkPackageName\").asString");
        JsonArray asJsonArray = jsonObject.getAsJsonArray("apkCertificate");
        Intrinsics.checkNotNullExpressionValue(asJsonArray, "jsonObject.getAsJsonArray(\"apkCertificate\")");
        // Each element is read with getAsString, so a numeric element 5 becomes "5"; the order is
        // kept.
        ArrayList arrayList = new ArrayList(ViewExtensions.collectionSizeOrDefault(asJsonArray, 10));
        for (JsonElement jsonElement2 : asJsonArray) {
            Intrinsics.checkNotNullExpressionValue(jsonElement2, "it");
            arrayList.add(jsonElement2.getAsString());
        }
        JsonPrimitive asJsonPrimitive4 = jsonObject.getAsJsonPrimitive("apkDigest");
        Intrinsics.checkNotNullExpressionValue(asJsonPrimitive4, "jsonObject.getAsJsonPrimitive(\"apkDigest\")");
        String asString3 = asJsonPrimitive4.getAsString();
        Intrinsics.checkNotNullExpressionValue(asString3, "jsonObject.getAsJsonPrim…ive(\"apkDigest\").asString");
        JsonPrimitive asJsonPrimitive5 = jsonObject.getAsJsonPrimitive("isCtsProfileMatch");
        Intrinsics.checkNotNullExpressionValue(asJsonPrimitive5, "jsonObject.getAsJsonPrimitive(\"isCtsProfileMatch\")");
        // A JSON boolean is read as is; a string primitive is parsed, so "true" gives true and
        // "yes" gives false.
        boolean asBoolean = asJsonPrimitive5.getAsBoolean();
        JsonPrimitive asJsonPrimitive6 = jsonObject.getAsJsonPrimitive("isBasicIntegrity");
        Intrinsics.checkNotNullExpressionValue(asJsonPrimitive6, "jsonObject.getAsJsonPrimitive(\"isBasicIntegrity\")");
        boolean asBoolean2 = asJsonPrimitive6.getAsBoolean();
        // advice is read only if the key exists; otherwise the response gets null for it.
        String asString4 = jsonObject.has("advice") ? jsonObject.getAsJsonPrimitive("advice").getAsString() : null;
        // The arguments follow the constructor's parameter order: nonce, timestamp, package name,
        // digests, apk digest, the two flags, advice.
        return new SafetyNetResponse(asString, asLong, asString2, arrayList, asString3, asBoolean, asBoolean2, asString4);
    }
}
