package com.ralviza.sdk;

/**
 * The int values pass across the native boundary, so each constant must keep its number.
 */
public enum AudioMutedReason {
  ON(0),        // This user's audio is ON (i.e. not muted because of this explanation)
  MANUAL(1),       // This user's audio is muted from their manual action
  UNSUPPORTED(2),       // This user's audio was automatically disabled, because it is unsupported
  NOT_LISTENING(3),       // This user's audio was automatically disabled, because they are not listening
  ;

  private int value;

  AudioMutedReason(int value) {
    this.value = value;
  }

  public int value() {
    return value;
  }
}
