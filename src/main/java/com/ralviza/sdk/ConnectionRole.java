/*
 * Two connection roles, each paired with a fixed integer returned by value().
 */
package com.ralviza.sdk;

public enum ConnectionRole {
  PRIMARY(0),
  SECONDARY(1);

  private int value;

  ConnectionRole(int value) {
    this.value = value;
  }

  public int value() {
    return value;
  }
}
