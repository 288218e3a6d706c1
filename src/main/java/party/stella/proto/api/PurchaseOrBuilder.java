/*
 * Read accessors for a purchase: a SKU plus a payload that is either a subscription or a
 * non-consumable.
 */
package party.stella.proto.api;

public interface PurchaseOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  String getSku();

  com.google.protobuf.ByteString
      getSkuBytes();

  boolean hasSubscription();

  party.stella.proto.api.Purchase.Subscription getSubscription();

  party.stella.proto.api.Purchase.SubscriptionOrBuilder getSubscriptionOrBuilder();

  boolean hasNonConsumable();

  party.stella.proto.api.Purchase.NonConsumable getNonConsumable();

  party.stella.proto.api.Purchase.NonConsumableOrBuilder getNonConsumableOrBuilder();

  /**
   * Names which payload member is set, so at most one of the two has-checks is true.
   */
  Purchase.PayloadCase getPayloadCase();
}
