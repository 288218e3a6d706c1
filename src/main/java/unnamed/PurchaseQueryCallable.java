/*
 * A Callable that, on each call(), passes 3, the package name from the owner's e field, the result
 * of the SkuDetails a() call and the developer payload to K on the owner's f field, and returns
 * that result unchanged.
 */
package unnamed;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class PurchaseQueryCallable implements Callable {
    public final SkuDetails details;
    public final BillingClientImpl owner;
    public final String developerPayload;

    public PurchaseQueryCallable(final BillingClientImpl csBillingClientImpl, final SkuDetails details, final String developerPayload) {
        this.owner = csBillingClientImpl;
        this.details = details;
        this.developerPayload = developerPayload;
    }

    @Override
    public final Object call() throws Exception {
        final BillingClientImpl owner = this.owner;
        return owner.f.K(3, owner.e.getPackageName(), this.details.a(), this.developerPayload, null);
    }
}
