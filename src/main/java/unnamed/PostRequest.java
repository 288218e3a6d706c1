/*
 * A BaseRequest whose method is fixed to POST; everything else passes straight through.
 */
package unnamed;

public class PostRequest extends BaseRequest {
    public PostRequest(String baseUrl, String path, RequestParams params, String payload) {
        super(baseUrl, path, params, HttpMethod.POST, payload);
    }
}
