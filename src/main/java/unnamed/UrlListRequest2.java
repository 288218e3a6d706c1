/*
 * Network sync task that fetches from the given URL with a FunFactsRequest and wraps the response
 * list in a ResponseListTransaction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final
class UrlListRequest2 extends BaseNetworkSyncTask
{
	public
	UrlListRequest2(final String $url) {
		Intrinsics.checkNotNullParameter($url, "url");
		super(new FunFactsRequest($url));
	}
	
	@Override
	public
	RealmTransaction buildQuery(final Object $networkResponse) {
		// The response is cast to List before the null check.
		final List list = (List)$networkResponse;
		Intrinsics.checkNotNullParameter(list, "networkResponse");
		return new ResponseListTransaction(list);
	}
}
