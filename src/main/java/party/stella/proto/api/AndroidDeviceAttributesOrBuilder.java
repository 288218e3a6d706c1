package party.stella.proto.api;

import java.util.List;

/**
 * Read-only view over the device attributes message or its builder; string getters return empty
 * rather than null when a field is unset.
 */
public interface AndroidDeviceAttributesOrBuilder
    extends
    com.google.protobuf.MessageOrBuilder {

  java.lang.String getBuildVersion();

  com.google.protobuf.ByteString getBuildVersionBytes();

  java.lang.String getManufacturer();

  com.google.protobuf.ByteString getManufacturerBytes();

  java.lang.String getModel();

  com.google.protobuf.ByteString getModelBytes();

  java.lang.String getBoard();

  com.google.protobuf.ByteString getBoardBytes();

  java.lang.String getBootloader();

  com.google.protobuf.ByteString getBootloaderBytes();

  java.lang.String getSystemLanguage();

  com.google.protobuf.ByteString getSystemLanguageBytes();

  /**
   * Repeated field: the list is never null and is empty when no ringtones were set, and the list
   * view cannot be modified through this interface.
   */
  List<java.lang.String>
      getRingtonesList();

  int getRingtonesCount();

  /**
   * Index must be in 0 to getRingtonesCount() minus 1, otherwise the lookup throws an
   * index-out-of-bounds exception.
   */
  java.lang.String getRingtones(int index);

  com.google.protobuf.ByteString
      getRingtonesBytes(int index);

  /**
   * <pre>
   * The currently active ringtone
   * </pre>
   */
  java.lang.String getRingtone();

  /**
   * <pre>
   * The currently active ringtone
   * </pre>
   */
  com.google.protobuf.ByteString
      getRingtoneBytes();

  /**
   * <pre>
   * List of all input methods installed
   * </pre>
   */
  List<java.lang.String>
      getInputMethodsList();

  /**
   * <pre>
   * List of all input methods installed
   * </pre>
   */
  int getInputMethodsCount();

  /**
   * <pre>
   * List of all input methods installed
   * </pre>
   */
  java.lang.String getInputMethods(int index);

  /**
   * <pre>
   * List of all input methods installed
   * </pre>
   */
  com.google.protobuf.ByteString
      getInputMethodsBytes(int index);

  /**
   * <pre>
   * List of user installed applications packages
   * </pre>
   */
  List<java.lang.String>
      getUserPackagesList();

  /**
   * <pre>
   * List of user installed applications packages
   * </pre>
   */
  int getUserPackagesCount();

  /**
   * <pre>
   * List of user installed applications packages
   * </pre>
   */
  java.lang.String getUserPackages(int index);

  /**
   * <pre>
   * List of user installed applications packages
   * </pre>
   */
  com.google.protobuf.ByteString
      getUserPackagesBytes(int index);

  /**
   * <pre>
   * List of system installed applications packages
   * </pre>
   */
  List<java.lang.String>
      getSystemPackagesList();

  /**
   * <pre>
   * List of system installed applications packages
   * </pre>
   */
  int getSystemPackagesCount();

  /**
   * <pre>
   * List of system installed applications packages
   * </pre>
   */
  java.lang.String getSystemPackages(int index);

  /**
   * <pre>
   * List of system installed applications packages
   * </pre>
   */
  com.google.protobuf.ByteString
      getSystemPackagesBytes(int index);

  /**
   * <pre>
   * List of system update packages seen
   * </pre>
   */
  List<java.lang.String>
      getSystemPackageUpdatesList();

  /**
   * <pre>
   * List of system update packages seen
   * </pre>
   */
  int getSystemPackageUpdatesCount();

  /**
   * <pre>
   * List of system update packages seen
   * </pre>
   */
  java.lang.String getSystemPackageUpdates(int index);

  /**
   * <pre>
   * List of system update packages seen
   * </pre>
   */
  com.google.protobuf.ByteString
      getSystemPackageUpdatesBytes(int index);

  /**
   * Plain scalar with no presence check, so 0.0 means both unset and an actual size of zero.
   */
  double getExternalStorageSize();

  double getInternalStorageSize();

  /**
   * Scalar without a has-method; 0 cannot be told apart from an unset value.
   */
  int getScreenLockTimeout();

  java.lang.String getUserAgentString();

  com.google.protobuf.ByteString
      getUserAgentStringBytes();

  java.lang.String getScreenInformation();

  com.google.protobuf.ByteString
      getScreenInformationBytes();

  java.lang.String getKernelVersion();

  com.google.protobuf.ByteString
      getKernelVersionBytes();

  /**
   * Proto3 int scalar that defaults to 0 when unset, so a real 0 value and a missing one look the
   * same to readers.
   */
  int getWifiSleepPolicy();
}
