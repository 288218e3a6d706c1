/*
 * Keeps per-class serializers and value encoders, a fallback serializer for all other types and a
 * flag for skipping null values. The constructor preloads value encoders for strings, booleans and
 * dates.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.TimeZone;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class ConfigurableSerializer implements Configurator<ConfigurableSerializer> {
    public static final DateEncoder DATE_ENCODER = new DateEncoder((EncoderConfig) null);
    /**
     * Each time the constructor adds an encoder it removes the serializer for the same class, so
     * each of those classes sits in one map only.
     */
    public final Map<Class<?>, ObjectSerializer<?>> serializers = new HashMap<>();
    public final Map<Class<?>, ValueEncoder<?>> encoders = new HashMap<>();
    public ObjectSerializer<Object> fallbackSerializer = FallbackEncoder.INSTANCE;
    public boolean ignoreNullValues = false;

    public static final class DateEncoder implements ValueEncoder {
        public static final DateFormat FORMAT;

        static {
            // Writes dates as ISO-8601 text with milliseconds and a literal Z suffix; the time
            // zone is fixed to UTC so the output does not follow the device's zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            FORMAT = simpleDateFormat;
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        public DateEncoder(EncoderConfig encoderConfig) {
        }

        @Override
        public void encode(@NonNull Object date, @NonNull Object valueWriter) throws IOException {
            ((ValueWriter) valueWriter).value(FORMAT.format((Date) date));
        }
    }

    public ConfigurableSerializer() {
        this.encoders.put(String.class, StringEncoder.INSTANCE);
        this.serializers.remove(String.class);
        this.encoders.put(Boolean.class, BooleanEncoder.INSTANCE);
        this.serializers.remove(Boolean.class);
        this.encoders.put(Date.class, DATE_ENCODER);
        this.serializers.remove(Date.class);
    }
}
