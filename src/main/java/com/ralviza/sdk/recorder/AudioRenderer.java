/*
 * Supplies mixed audio buffers and the timestamp of the latest mixed frame.
 */
package com.ralviza.sdk.recorder;

import java.nio.ByteBuffer;

public interface AudioRenderer {
  long getLatestTimestamp();

  public ByteBuffer getMixedData(long timestamp);
}
