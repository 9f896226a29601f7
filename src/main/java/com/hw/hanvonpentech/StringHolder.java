/*
 * Holds one String value, null allowed, that callers can read and replace.
 */
package com.hw.hanvonpentech;

public class StringHolder {
  private String value;

  public StringHolder(String value) {
    this.value = value;
  }

  public String getValue() {
    return this.value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
