/*
 * Unchecked Error carrying one of a fixed set of SDK error codes plus a message. An int code maps
 * back to its ErrCode through a lookup table, and unknown codes become ERROR. The message comes
 * from the caller or, for the ErrCode-only constructor, from native code.
 */
package com.ralviza.sdk;

import android.util.SparseArray;


public class MadnessError extends Error {
  private static native String nativeGetErrorMessage(int errorId);

  public enum ErrCode {
    SUCCESS(0),
    TOKEN_ERROR(1),
    NETWORK_ERROR(2),
    ACCESS_DENIED(3),
    ROOM_FULL(4),
    ROOM_LOCKED(5),
    SERVER_NO_RESOURCES(6),
    RECONNECT_FAILED(7),
    ERROR(8),
    NO_AUDIO(9),
    NO_CAMERA(10),
    INVALID_STATE(11),
    SERVER_UNAVAILABLE(12),
    ROOM_UNAVAILABLE(13),
    TOKEN_BANNED(14);

    /**
     * Filled once in the static block with each constant keyed by its code.
     */
    private static final SparseArray<ErrCode> map = new SparseArray<ErrCode>();

    static {
      for (ErrCode errCode : ErrCode.values())
        map.put(errCode.code, errCode);
    }

    /**
     * Any code with no constant, such as 99 or -1, falls back to ERROR rather than null.
     */
    public static ErrCode valueOf(int code) {
      ErrCode errCode = map.get(code);
      return errCode == null ? ERROR : errCode;
    }

    private int code = 0;

    ErrCode(int code) {
      this.code = code;
    }
  }

  private ErrCode errCode = ErrCode.SUCCESS;
  private String message = "No error";

  public MadnessError(int errCode, String message) {
    this(ErrCode.valueOf(errCode), message);
  }

  public MadnessError(ErrCode errCode, String message) {
    this.errCode = errCode;
    this.message = message;
  }

  public MadnessError(ErrCode errCode) {
    this.errCode = errCode;
    // The message is looked up natively by the numeric code, not by the ordinal.
    this.message = nativeGetErrorMessage(errCode.code);
  }

  public ErrCode errorCode() {
    return this.errCode;
  }

  @Override
  public String getMessage() {
    return this.message;
  }

  /**
   * The printed number is the ordinal, which equals the code for each constant as declared here.
   */
  @Override
  public String toString() {
    return new StringBuilder("MadnessError: ")
        .append(getMessage())
        .append(" [")
        .append(this.errCode.toString())
        .append("-")
        .append(this.errCode.ordinal())
        .append("]")
        .toString();
  }
}
