package unnamed;

import com.instabug.library.network.RequestResponse;

import java.util.Map;

/**
 * Saves the If-Match header of the response as the user attributes hash
 */
public class EtagSaver implements Consumer2 {
    public final RequestUploadTask store;

    public EtagSaver(RequestUploadTask store) {
        this.store = store;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Reads the "If-Match" response header; a missing header stores null as the hash.
        Map<String, String> headers = ((RequestResponse) o).getHeaders();
        String etag = headers.get("If-Match");

        store.prefs.saveOrUpdateString("key_user_attrs_hash", etag);
    }
}
