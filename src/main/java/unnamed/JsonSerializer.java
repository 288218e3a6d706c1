/*
 * Writes objects as JSON using the serializers, encoders, fallback and null handling held by a
 * ConfigurableSerializer; serialize collects the text that serializeTo writes.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

public class JsonSerializer implements Whaleheart {
    public final ConfigurableSerializer config;

    public JsonSerializer(ConfigurableSerializer serializerImpl) {
        this.config = serializerImpl;
    }

    @Override // unnamed.Whaleheart
    public String serialize(@NonNull Object obj) {
        // An IOException is swallowed, so the result holds whatever was written before it.
        StringWriter stringWriter = new StringWriter();
        try {
            serializeTo(obj, stringWriter);
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    @Override // unnamed.Whaleheart
    public void serializeTo(@NonNull Object obj, @NonNull Writer writer) throws IOException {
        ConfigurableSerializer serializerImpl = this.config;
        // A fresh JsonEncoderContext is built for each call, and finish runs before the writer is
        // flushed.
        JsonEncoderContext encoderContext = new JsonEncoderContext(writer, serializerImpl.serializers, serializerImpl.encoders, serializerImpl.fallbackSerializer, serializerImpl.ignoreNullValues);
        encoderContext.writeValue(obj, false);
        encoderContext.finish();
        encoderContext.jsonWriter.flush();
    }
}
