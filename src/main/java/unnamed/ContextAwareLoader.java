/*
 * Service client built on ApiClientBase for ApiCatalog.SERVICE_API, created from a Context with a
 * null third argument.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public final class ContextAwareLoader extends ApiClientBase<Object> implements ServiceClient {
    public ContextAwareLoader(@NonNull Context context) {
        super(context, ApiCatalog.SERVICE_API, null, new gm());
    }
}
