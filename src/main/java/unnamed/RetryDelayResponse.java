package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.Reader;

/**
 * Response that tells the client how long to wait before the next request.
 */
public abstract class RetryDelayResponse {
    public abstract long getNextRequestWaitMillis();

    @NonNull
    public static RetryDelayResponse fromJson(@NonNull Reader input) throws IOException {
        // Reads only the first nextRequestWaitMillis field and returns at once; the remaining
        // input is left unread.
        JsonReader reader = new JsonReader(input);
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("nextRequestWaitMillis")) {
                    // the value may come either as a JSON string or as a number
                    long delayMillis;
                    // A string value that is not a valid long throws NumberFormatException, not
                    // IOException.
                    if (reader.peek() == JsonToken.STRING) {
                        delayMillis = Long.parseLong(reader.nextString());
                    } else {
                        delayMillis = reader.nextLong();
                    }
                    return new NextRequestWaitResponse(delayMillis);
                }
                reader.skipValue();
            }
            // Reached on an object with no such field, including an empty one.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            reader.close();
        }
    }
}
