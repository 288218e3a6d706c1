/*
 * Immutable holder for the result of a billing SKU details query: the response code, the debug
 * message and the details list, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public final class SkuDetailsResult {
    public final int responseCode;
    public final String debugMessage;
    @Nullable public final List<SkuDetails> skuDetailsList;

    public SkuDetailsResult(int responseCode, String debugMessage, @Nullable List<SkuDetails> skuDetailsList) {
        super();
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
        this.skuDetailsList = skuDetailsList;
    }

}
