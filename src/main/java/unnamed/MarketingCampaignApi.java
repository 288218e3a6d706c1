/*
 * Builds a GET request whose path is the URL given to the constructor, and parses the body with
 * Gson into the list type from MarketingCampaignListType. When Gson rejects the body, a
 * NetworkError is thrown that carries the status code, the method and URL, and the raw body.
 * newResponseBuilder supplies no protobuf builder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.protobuf.Message;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import java.lang.reflect.Type;
import java.util.List;

public final class MarketingCampaignApi extends ProtoRequest {
	public final String url;
	
	public MarketingCampaignApi(String str) {
		super(HttpMethods.HttpMethod.GET, new FormattedMessage("", new Object[0]), null, false);
		Intrinsics.checkNotNullParameter(str, "url");
		this.url = str;
	}
	
	@Override
	public String getPath() {
		return this.url;
	}
	
	@Override
	public Message.Builder newResponseBuilder() {
			return null;
	}
	
	@Override
	public Object parseBody(int i, String str) {
		try {
			Intrinsics.checkNotNullParameter(str, "response");
			Type listType = new MarketingCampaignListType().getType();
			try {
				Object fromJson = new Gson().fromJson(str, listType);
				Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(response, listType)");
				return (List) fromJson;
			} catch (JsonSyntaxException e) {
				// The label joins the method name and URL with a space, for example "GET "
				// followed by the URL, and the message appends the whole raw response.
				throw new NetworkError(i, this.method.name() + ' ' + this.url, e.getCause(), GeneralUtils.concatStrStr("Error in parsing marketing campaign response: ", str));
			}
		} catch (Throwable th) {
			// This also catches the NetworkError above and rethrows it unchanged, so callers see
			// the original exception type.
			throw sneakyThrow(th);
		}
	}
	
	// Rethrows any throwable, checked ones included, without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
