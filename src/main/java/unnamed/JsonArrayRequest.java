/*
 * Volley request whose response bytes are decoded as text and parsed into a JSONArray.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.android.volley.ParseError;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A request for retrieving a {@link JSONArray} response body at a given URL.
 */
public class JsonArrayRequest extends BaseRequest<JSONArray> {

	public JsonArrayRequest(String url, Response.Listener<JSONArray> listener, @Nullable Response.ErrorListener errorListener) {
		super(0, url, null, listener, errorListener);
	}

	@Override
	public Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
		try {
			// The charset is read from the response headers with utf-8 passed as the default, and
			// a successful parse carries cache metadata built from the same response.
			String jsonString = new String(response.data,
					ByteUtils.parseCharset(response.headers, "utf-8"));
			return Response.success(new JSONArray(jsonString), ByteUtils.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			return Response.error(new ParseError(e));
		} catch (JSONException je) {
			return Response.error(new ParseError(je));
		}
	}

}
