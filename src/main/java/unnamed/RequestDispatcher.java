/*
 * Runnable that copies a stored query result's response code into a new BillingResponse and passes
 * it, with the result's SKU details list, to the owner's callback. The callback is read from the
 * owner when run executes.
 */
package unnamed;

public final class RequestDispatcher implements Runnable {
    public final BillingQueryClient owner;
    public final SkuQueryResult request;

    public RequestDispatcher(BillingQueryClient owner, SkuQueryResult request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        SkuDetailsCallback callback = owner.callback;
        SkuQueryResult request = this.request;
        int responseCode = request.responseCode;
        String debugMessage = request.debugMessage;
        BillingResponse result = new BillingResponse();
        result.responseCode = responseCode;
        callback.onSkuDetailsResponse(result, this.request.skuDetailsList);
    }
}
