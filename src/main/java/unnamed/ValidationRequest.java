package unnamed;

import com.google.protobuf.Message;

import io.realm.Realm;
import party.stella.proto.api.Purchase;
import party.stella.proto.api.ValidatePlayStorePurchaseRequest;

/**
 * Has the server check a Play Store purchase (StorePurchaseManager's purchase listener, through
 * HousePartyApi.validatePurchase): POST /me/purchases/play_store (no file names the path) with the
 * product's sku and the purchase token. The server answers the Purchase it recorded for the user,
 * which PurchaseSyncTransaction stores (HPPurchases then lists it as owned); the result tells
 * billing which sku was validated.
 */
public final class ValidationRequest extends BaseNetworkSyncTask<Purchase, ValidationResults.ValidationResult> {
    public final String sku;

    public ValidationRequest(DeckSource playStoreProduct, String receiptData) {
        super(new Body(playStoreProduct.sku, receiptData));
        this.sku = playStoreProduct.sku;
    }

    @Override
    public RealmTransaction<ValidationResults.ValidationResult> createTransaction(Purchase purchase) {
        PurchaseSyncTransaction stored = new PurchaseSyncTransaction(purchase);
        return new RealmTransaction<ValidationResults.ValidationResult>() {
            @Override
            public ValidationResults.ValidationResult execute(Realm realm) {
                runNested(realm, stored);
                return new ValidationResults.ValidationResult(sku, sku.equals(purchase.getSku()));
            }
        };
    }

    static final class Body extends ProtoRequest<Purchase> {
        Body(String sku, String purchaseToken) {
            super(HttpMethods.HttpMethod.POST, new ProtoRequest.FormattedMessage("/me/purchases/play_store", null),
                    ValidatePlayStorePurchaseRequest.newBuilder().setSku(sku).setPurchaseToken(purchaseToken).build(), true);
        }

        @Override
        public Message.Builder newResponseBuilder() {
            return Purchase.newBuilder();
        }
    }
}
