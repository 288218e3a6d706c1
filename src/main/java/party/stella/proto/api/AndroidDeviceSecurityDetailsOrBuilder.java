package party.stella.proto.api;

/**
 * Read-only view of the security details message, shared by the message and its builder.
 */
public interface AndroidDeviceSecurityDetailsOrBuilder
    extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * Whether or not CTS check passed
   * </pre>
   */
  boolean getCtsIntegrityCheckPassed();

  /**
   * <pre>
   * Whether or not basic check passed
   * </pre>
   */
  boolean getBasicIntegrityCheckPassed();

  /**
   * <pre>
   * Whether or not Google Play Services are installed
   * </pre>
   */
  boolean getHasGooglePlayServices();

  /**
   * <pre>
   * Attributes of the device
   * </pre>
   */
  boolean hasAndroidDeviceAttributes();

  /**
   * <pre>
   * Attributes of the device
   * </pre>
   */
  AndroidDeviceAttributes getAndroidDeviceAttributes();

  /**
   * <pre>
   * Attributes of the device
   * </pre>
   */
  AndroidDeviceAttributesOrBuilder getAndroidDeviceAttributesOrBuilder();

  /**
   * <pre>
   * Raw attestation check result
   * </pre>
   */
  boolean hasRawAttestationCheck();

  /**
   * <pre>
   * Raw attestation check result
   * </pre>
   */
  com.google.protobuf.StringValue getRawAttestationCheck();

  /**
   * <pre>
   * Raw attestation check result
   * </pre>
   */
  com.google.protobuf.StringValueOrBuilder getRawAttestationCheckOrBuilder();

  /**
   * <pre>
   * Advice given when the security check failed
   * </pre>
   */
  boolean hasSecurityCheckFailedAdvice();

  /**
   * <pre>
   * Advice given when the security check failed
   * </pre>
   */
  com.google.protobuf.StringValue getSecurityCheckFailedAdvice();

  /**
   * <pre>
   * Advice given when the security check failed
   * </pre>
   */
  com.google.protobuf.StringValueOrBuilder getSecurityCheckFailedAdviceOrBuilder();
}
