/*
 * Reads one JSON object into a CacheResource, taking "filename" as a string and "contents" as
 * Base64 text, and skips any other key. Both fields are required, and any missing ones are
 * reported together only after the object has been closed.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;

public final class FileAttachmentJsonAdapter implements JsonTransform.ObjectReader {

    public static final FileAttachmentJsonAdapter instance = new FileAttachmentJsonAdapter();

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        JsonEncoder encoder = JsonTransform.JSON_ENCODER;
        String str = null;
        byte[] bArr = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("filename")) {
                String nextString = jsonReader.nextString();
                if (nextString != null) {
                    str = nextString;
                } else {
                    throw new NullPointerException("Null filename");
                }
            } else if (nextName.equals("contents")) {
                // Flag value 2 is Base64.NO_WRAP.
                byte[] bytes = Base64.decode(jsonReader.nextString(), 2);
                if (bytes != null) {
                    bArr = bytes;
                } else {
                    throw new NullPointerException("Null contents");
                }
            } else {
                // Unknown keys are skipped, so extra fields never fail the read.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Collects the names of absent fields. If neither key appeared, the message becomes
        // "Missing required properties: filename contents".
        String str2 = "";
        if (str == null) {
            str2 = " filename";
        }
        if (bArr == null) {
            str2 = GeneralUtils.concatStrStr(str2, " contents");
        }
        if (str2.isEmpty()) {
            return new CacheResource(str, bArr, null);
        }
        throw new IllegalStateException(GeneralUtils.concatStrStr("Missing required properties:", str2));
    }
}
