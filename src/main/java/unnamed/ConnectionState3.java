/*
 * Maps the three connection states to the integer codes 1, 2 and 3 and back, with a predicate for
 * each state. from scans all constants and throws IllegalStateException for any other code, such
 * as 0 or 4.
 */
package unnamed;

import android.annotation.SuppressLint;

public enum ConnectionState3 {
  DISCONNECTED(1),
  CONNECTING(2),
  CONNECTED(3);

  private int state;

  ConnectionState3(int state) {
    this.state = state;
  }

  public int getState() {
    return state;
  }

  /**
   * A linear scan over the constants; for example, from(2) yields CONNECTING.
   */
  @SuppressLint("DefaultLocale")
  public static ConnectionState3 from(int value) {
    for (ConnectionState3 connectionState : values()) {
      if (connectionState.getState() == value) {
        return connectionState;
      }
    }
    throw new IllegalStateException(String.format("Cannot find ConnectionState for value %d", value));
  }

  @Override
  public String toString() {
    return this.name();
  }

  public boolean connected() {
    return this == CONNECTED;
  }

  public boolean connecting() {
    return this == CONNECTING;
  }

  public boolean disconnected() {
    return this == DISCONNECTED;
  }

}
