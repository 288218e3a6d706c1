/*
 * Cache entry over an in-memory byte array. It hands out the raw bytes as a stream, or a
 * gzip-compressed copy wrapped in a CacheResource under the same file name. Null and zero-length
 * contents are treated alike, and both methods return null for them.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.zip.GZIPOutputStream;

public class GzipCacheEntry implements CacheEntry {

    @NonNull
    public final String fileName;
    @NonNull
    public final String contentType;
    @Nullable
    public final byte[] contents;

    public GzipCacheEntry(
            @NonNull String fileName,
            @NonNull String contentType,
            @Nullable byte[] contents) {
        this.fileName = fileName;
        this.contentType = contentType;
        this.contents = contents;
    }

    @Override
    @Nullable
    public CacheResponse.Files.FileEntry compressContents() {
        byte[] compressedBytes = null;
        boolean emptyContents = contents == null || contents.length == 0;
        if (!emptyContents) {
            try (
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    GZIPOutputStream zip = new GZIPOutputStream(bytes)
            ) {
                zip.write(contents);
                // finish() writes the remaining compressed data and the gzip trailer before
                // toByteArray copies the buffer. The streams close only after that copy, so
                // without finish() the copied bytes would be incomplete.
                zip.finish();
                compressedBytes = bytes.toByteArray();
            } catch (IOException e) {
                // A write failure becomes a null result instead of a thrown exception.
                compressedBytes = null;
            }
        }
        if (compressedBytes == null) {
            return null;
        }
        Objects.requireNonNull(compressedBytes, "Null contents");
        Objects.requireNonNull(fileName, "Null filename");
        return new CacheResource(fileName, compressedBytes, null);
    }

    @NonNull
    @Override
    public String getContentType() {
        return contentType;
    }

    @Nullable
    @Override
    public InputStream getStream() {
        // Each call wraps the same array in a new stream, so readers do not share a read position.
        boolean emptyContents = contents == null || contents.length == 0;
        if (emptyContents) {
            return null;
        }
        return new ByteArrayInputStream(contents);
    }
}
