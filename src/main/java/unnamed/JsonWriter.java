package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * A writer of single values that returns itself for chaining.
 */
public interface JsonWriter {

    @NonNull
    JsonWriter writeString(@Nullable String data) throws IOException;

    @NonNull
    JsonWriter writeBoolean(boolean value) throws IOException;

}
