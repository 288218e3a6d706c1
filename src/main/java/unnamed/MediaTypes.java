package unnamed;

import okhttp3.MediaType;

/** The content types of API request bodies. */
public final class MediaTypes {
    public static final MediaType PROTOBUF = MediaType.parse("application/x-protobuf");
}
