/*
 * Gson adapter for Date that always writes UTC ISO-8601 text with milliseconds and a literal Z,
 * but can read three layouts. parseDate tries the two US-locale month-name layouts first, and each
 * of those swallows its own parse failure. Only the final ISO attempt turns a failure into a
 * JsonParseException, so a value fails only after all three layouts have rejected it.
 */
package com.ralviza.houseparty.core.local_data;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.util.TimeZone;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GsonUTCDateAdapter implements JsonSerializer, JsonDeserializer {

    public final DateFormat isoDateFormat;
    public final DateFormat amPmDateFormat;
    public final DateFormat plainDateFormat;

    public GsonUTCDateAdapter() {
        this.isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        this.isoDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // The two month-name formats get no time zone, so they read in the JVM's default zone;
        // only the ISO format is fixed to UTC. "h ... a" expects a 1-12 hour followed by an AM/PM
        // marker, while "hh" takes a 1-12 hour with no marker.
        this.amPmDateFormat = new SimpleDateFormat("MMM dd, yyyy h:mm:ss a", Locale.US);
        this.plainDateFormat = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss", Locale.US);
    }

    /**
     * The order matters: a string that matches an earlier layout is never tried against the later
     * ones.
     */
    public Date parseDate(JsonElement element) {
        String dateString = element.getAsString();
        Date date;
        date = tryParse(dateString, this.amPmDateFormat);
        if (date != null) {
            return date;
        }

        date = tryParse(dateString, this.plainDateFormat);
        if (date != null) {
            return date;
        }

        // This is the last resort, and its ParseException is wrapped so that Gson callers receive
        // a JsonParseException.
        try {
            return this.isoDateFormat.parse(element.getAsString());
        } catch (ParseException ex) {
            throw new JsonParseException(ex);
        }
    }

    // Returns null when the string doesn't match the given format.
    private Date tryParse(String dateString, DateFormat dateFormat) {
        try {
            return dateFormat.parse(dateString);
        } catch (ParseException swallowed) {
            return null;
        }
    }

    public JsonElement formatDate(Date date) {
        return new JsonPrimitive(this.isoDateFormat.format(date));
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseDate(json);
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        return formatDate((Date) src);
    }
}
