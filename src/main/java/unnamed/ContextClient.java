/*
 * Builds an API client for a Context, bound to SafetyNetApi.API with null options and a new
 * ClientSettings.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public class ContextClient extends ApiClient3<Object> {
    public ContextClient(@NonNull Context context) {
        super(context, SafetyNetApi.API, null, new ClientSettings());
    }
}
